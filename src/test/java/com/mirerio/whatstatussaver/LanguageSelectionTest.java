/*
 * Robolectric tests of LanguageSelectionActivity against the stub API. Saving needs at least one
 * ticked language. A save stores the ticked ids and clears the first-launch flag, and a reopened
 * screen shows the saved ticks. A stopped API shows Failed.
 */
package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;
import com.mirerio.whatstatussaver.ui.splash.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest extends WithSampleApi {
    /**
     * Waits for the three languages the sample data lists.
     */
    private static GridView openGrid(LanguageSelectionActivity activity) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.gridview);
        TestHost.waitFor(() -> grid.getAdapter().getCount() == 3);
        return grid;
    }

    /**
     * Builds a fresh row view on each call, with no view to reuse, so checks and clicks go through
     * the adapter's current state.
     */
    private static View item(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void savesTheTickedLanguagesAndShowsThemTickedAgain() throws Exception {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        GridView grid = openGrid(activity);
        assertEquals("Hindi", ((TextView) item(grid, 1).findViewById(R.id.languagename)).getText().toString());

        // Saving with nothing ticked must show the toast and start no activity.
        shadowOf(activity).clickMenuItem(R.id.save);
        assertEquals("Select Atleast 1 Languages to Continue ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Ticks the first and third languages, leaving Hindi at position 1 unticked.
        item(grid, 0).findViewById(R.id.checkBox).performClick();
        item(grid, 2).findViewById(R.id.checkBox).performClick();
        shadowOf(activity).clickMenuItem(R.id.save);
        TestHost.follow(activity, HomePageActivity.class);
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // Ids are stored in grid order as a bracketed list, and saving also clears the
        // first-launch flag.
        assertEquals("[lang-en, lang-ta]", prefs.getLanguageids());
        assertFalse(prefs.isFirsttimelaunch());

        // A new screen reads the saved ids back and ticks the matching rows.
        LanguageSelectionActivity again = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        GridView regrid = openGrid(again);
        assertTrue(((CheckBox) item(regrid, 0).findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CheckBox) item(regrid, 1).findViewById(R.id.checkBox)).isChecked());
        assertTrue(((CheckBox) item(regrid, 2).findViewById(R.id.checkBox)).isChecked());

        // Unticking the first row and saving again overwrites the list with the one remaining id.
        item(regrid, 0).findViewById(R.id.checkBox).performClick();
        shadowOf(again).clickMenuItem(R.id.save);
        assertEquals("[lang-ta]", prefs.getLanguageids());
    }

    @Test
    public void showsFailedWhenTheLanguagesCannotBeHad() throws Exception {
        // With the stub stopped, the language list request fails and the screen toasts Failed.
        api.stop();
        Robolectric.buildActivity(LanguageSelectionActivity.class).setup();
        TestHost.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
