package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes.views._VIDEOS.VideolistAcitivity;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends WithSampleApi {
    private static GridView categoryGrid(HomePageActivity home) throws InterruptedException {
        GridView grid = home.findViewById(R.id.gridview);
        TestHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        return grid;
    }

    @Test
    public void fetchesStoresAndShowsCategoriesThenOpensOneOfThem() throws Exception {
        GridView grid = categoryGrid(Robolectric.buildActivity(HomePageActivity.class).setup().get());
        assertEquals("Love", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.name)).getText().toString());

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        GridView stored = categoryGrid(home);
        stored.performItemClick(null, 1, 0);
        VideolistAcitivity videos = TestHost.follow(home, VideolistAcitivity.class);
        assertEquals("Funny", videos.getSupportActionBar().getTitle().toString());
        RecyclerView list = videos.findViewById(R.id.rv);
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        TestHost.waitFor(() -> calls.runningCallsCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        api.stop();

        categoryGrid(Robolectric.buildActivity(HomePageActivity.class).setup().get());
    }

    @Test
    public void showsFailedWhenNothingIsStoredAndTheApiIsDown() throws Exception {
        api.stop();
        Robolectric.buildActivity(HomePageActivity.class).setup();
        TestHost.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
