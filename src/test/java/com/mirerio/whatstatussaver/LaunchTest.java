/*
 * Robolectric tests of where SplashActivity leads. A first launch goes to the language screen and
 * later launches go home. A raised minimum version leads to the update dialog, and a failing or
 * stopped API to the developer alert.
 */
package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;
import com.mirerio.whatstatussaver.ui.splash.LanguageSelectionActivity;
import com.mirerio.whatstatussaver.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import apistub.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        TestHost.startProcess();
    }

    @After
    public void tearDown() {
        // Every test sets api, so the stub is stopped after each one.
        api.stop();
    }

    @Test
    public void firstLaunchOpensLanguagesAndLaterLaunchesOpenTheHomePage() throws Exception {
        api = TestHost.startApi(TestHost.SAMPLE_DATA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.follow(splash, LanguageSelectionActivity.class);
        // The splash finishes itself after starting the next screen.
        assertTrue(splash.isFinishing());

        // Marks the first launch as done, so the next splash goes to the home page.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setFirsttimelaunch(false);
        TestHost.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomePageActivity.class);
    }

    @Test
    public void configAboveThisVersionShowsTheUpdateDialog() throws Exception {
        Path data = Files.createTempFile("api-data", ".json");
        // Raises the sample's minVersionCode from 1 to 2, above the version code the test expects
        // the app to have.
        Files.writeString(data, Files.readString(TestHost.SAMPLE_DATA)
                .replace("\"minVersionCode\": 1", "\"minVersionCode\": 2"));
        api = TestHost.startApi(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update dialog lacks textView13, which is how the test tells it from the developer
        // alert.
        assertNull(dialog.findViewById(R.id.textView13));
        // Nothing is started, so the user stays on the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failingOrUnreachableApiShowsTheDeveloperAlert() throws Exception {
        api = TestHost.startApi(TestHost.SAMPLE_DATA);
        // Points the client at paths under v0/ on the live stub, which RetrofitClientInstance
        // picks up by rebuilding; the test expects those calls to fail.
        System.setProperty("api.base", api.getBaseUrl() + "v0/");
        SplashActivity failing = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert.findViewById(R.id.textView13));
        assertNull(shadowOf(failing).getNextStartedActivity());

        // Then stops the stub, so the next splash cannot connect at all.
        api.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for a dialog other than the first alert, so the assertions below check the new
        // one.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != alert);

        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textView13));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
