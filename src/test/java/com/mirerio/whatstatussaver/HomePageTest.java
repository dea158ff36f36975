/*
 * Robolectric tests of the home page's category grid against the stub API from WithSampleApi:
 * loading, opening a category, a down API and an empty answer.
 */
package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.whatstatussaver.dumpcodes.Utilold.categorymodel;

import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes.views._VIDEOS.VideolistAcitivity;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;
import com.mirerio.whatstatussaver.ui.home.fragments.navCategories.NavCategoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends WithSampleApi {
    /**
     * Waits until the adapter exists and holds three items, the count the sample data is expected
     * to give.
     */
    private static GridView categoryGrid(HomePageActivity home) throws InterruptedException {
        GridView grid = home.findViewById(R.id.gridview);
        TestHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        return grid;
    }

    @Test
    public void fetchesStoresAndShowsCategoriesThenOpensOneOfThem() throws Exception {
        GridView grid = categoryGrid(Robolectric.buildActivity(HomePageActivity.class).setup().get());
        // getView with no view to reuse builds a fresh row, so its name text shows the adapter's
        // data for the first category.
        assertEquals("Love", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.name)).getText().toString());

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        GridView stored = categoryGrid(home);
        // Clicks position 1, which the title check below expects to be the category Funny.
        stored.performItemClick(null, 1, 0);
        VideolistAcitivity videos = TestHost.follow(home, VideolistAcitivity.class);
        assertEquals("Funny", videos.getSupportActionBar().getTitle().toString());
        RecyclerView list = videos.findViewById(R.id.rv);
        // Waits on OkHttp's dispatcher instead of a timer, so the empty list is asserted only
        // after the videos request has finished.
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        TestHost.waitFor(() -> calls.runningCallsCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        api.stop();

        // With the stub stopped, a third page must still reach three categories, from what the
        // earlier pages stored.
        categoryGrid(Robolectric.buildActivity(HomePageActivity.class).setup().get());
    }

    @Test
    public void showsFailedWhenNothingIsStoredAndTheApiIsDown() throws Exception {
        // Stopping the stub before any page loads leaves the grid nothing to show, and the test
        // waits for the Failed toast.
        api.stop();
        Robolectric.buildActivity(HomePageActivity.class).setup();
        TestHost.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyAnswerIsFetchedOnceAndADestroyedGridViewStopsObserving() throws Exception {
        Path data = Files.createTempFile("api-data", ".json");
        // The lazy (?s) pattern matches across lines and swaps the sample's categories array for
        // an empty one; the stub then restarts on that file.
        Files.writeString(data, Files.readString(TestHost.SAMPLE_DATA).replaceAll("(?s)\"categories\": \\[.*?\\]", "\"categories\": []"));
        api.stop();
        api = TestHost.startApi(data);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Fragment grid = home.getSupportFragmentManager().findFragmentById(R.id.container);
        LiveData<List<categorymodel>> categories = new ViewModelProvider(grid).get(NavCategoryViewModel.class).getCategoryListObserver();
        // A one-slot array lets the lambda count posts, since a lambda cannot assign a local
        // variable.
        int[] posts = {0};
        Observer<List<categorymodel>> counter = list -> posts[0]++;
        categories.observeForever(counter);
        long end = System.currentTimeMillis() + 1000;
        TestHost.waitFor(() -> System.currentTimeMillis() > end);
        // After a full second, exactly one post shows the empty answer was delivered once and
        // caused no repeated fetch.
        assertEquals(1, posts[0]);
        categories.removeObserver(counter);

        // Detaching destroys the fragment's view, and LiveData drops the observers bound to that
        // view's lifecycle.
        home.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        assertFalse(categories.hasObservers());
    }
}
