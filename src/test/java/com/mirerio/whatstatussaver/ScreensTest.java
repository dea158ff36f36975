/*
 * Robolectric tests that drive single screens directly: the saved-image viewer with its share,
 * send and delete buttons, the privacy-policy web page, the interstitial screen's toasts, and
 * inflation of each listed view binding. The class does not extend WithSampleApi, so no API server
 * or fresh process is set up here. savedImage writes the PNG files the viewer receives through its
 * "key" extra, and animate advances the paused main looper so delayed work has run before
 * visibility is checked. Toasts and started activities build up within a test, so each assertion
 * reads the latest one or consumes the next one.
 */
package com.mirerio.whatstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mirerio.whatstatussaver.databinding.*;
import com.mirerio.whatstatussaver.dumpcodes.ADsactivity;
import com.mirerio.whatstatussaver.dumpcodes.Downimage;
import com.mirerio.whatstatussaver.dumpcodes.MainActivity;
import com.mirerio.whatstatussaver.dumpcodes.views.Privacypolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Writes a blank PNG that is `width` pixels wide and 10 high into the app's files directory
     * and returns its path. Because the widths differ, a test can tell from the shown bitmap which
     * file the viewer picked.
     */
    private static String savedImage(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void animate() {
        // Moves the main looper's clock on by one second, so work the viewer posts with a delay of
        // up to a second has run. Without this, visibility checks could see a state from before
        // that work ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void savedImageViewerSharesSendsAndDeletes() throws Exception {
        // The widths are 10 and 20, and "pos" 1 selects the second file, so the viewer should show
        // the 20-pixel-wide bitmap checked below.
        ArrayList<String> images = new ArrayList<>(List.of(savedImage("first.png", 10), savedImage("second.png", 20)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Downimage.class)
                .putExtra("key", images).putExtra("pos", 1);
        Downimage viewer = Robolectric.buildActivity(Downimage.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.imgg);
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        View add = viewer.findViewById(R.id.fabAdd);
        View delete = viewer.findViewById(R.id.fabdelete);
        // Before add has been clicked and once delayed work has settled, delete stays GONE.
        animate();
        assertEquals(View.GONE, delete.getVisibility());
        add.performClick();
        animate();
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fabshare).getVisibility());

        viewer.findViewById(R.id.fabshare).performClick();
        // getNextStartedActivity consumes the oldest recorded start, so this reads the share
        // chooser and the next call reads the send intent. The chooser wraps the real share intent
        // in EXTRA_INTENT, whose stream is the file Uri of images.get(1).
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(images.get(1))), share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.fabsetasv).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(images.get(1), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // With checkActivities on, starting an activity that nothing resolves throws, so the
        // second click takes the viewer's not-installed branch and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        viewer.findViewById(R.id.fabsetasv).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        // Switches back to the default of recording starts without resolving them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Delete removes the file on show (index 1), toasts, and then starts MainActivity with
        // "key" set to "one".
        delete.performClick();
        assertFalse(new File(images.get(1)).exists());
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        MainActivity main = TestHost.follow(viewer, MainActivity.class);
        assertEquals("one", main.getIntent().getStringExtra("key"));
        assertNotNull(main.getSupportActionBar());

        // A second add click hides delete again.
        add.performClick();
        animate();
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void privacyPolicyLoadsItsPageAndUpCloses() {
        Privacypolicy policy = Robolectric.buildActivity(Privacypolicy.class).setup().get();
        WebView page = policy.findViewById(R.id.ww);
        // The shadow WebView records the requested URL without loading it, so only the URL is
        // checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("whatsstatus-privacy-policy"));
        // clickMenuItem dispatches the Up item through the options-menu path, after which the
        // screen must be finishing.
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void interstitialScreenReportsEachStepOfAFailedLoad() throws Exception {
        Robolectric.buildActivity(ADsactivity.class).setup();
        // waitFor keeps running the main looper in real time for up to ten seconds until three
        // toasts exist, and then checks the steps in the order they appeared.
        TestHost.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertTrue(ShadowToast.showedToast("innit"));
        assertTrue(ShadowToast.showedToast("load call"));
        assertEquals("Loaded dfailed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityHelpBinding.class, ActivityHomePageBinding.class, ActivityImagesBinding.class,
                ActivityIntroSliderBinding.class, ActivityLanguagesBinding.class, ActivityMainBinding.class,
                ActivityMobileAuthenticationBinding.class, ActivityNewUploadVideoBinding.class,
                ActivityVerifyOtpBinding.class, ActivityVideoFullScreenBinding.class,
                ActivityVideolistAcitivityBinding.class, ActivityVideosBinding.class, ActivityWelcomeBinding.class,
                CustomMenuItemBinding.class, DetailsdialogBinding.class, DeveloperalertBinding.class,
                ExitcustomLayoutBinding.class, FragmentAccountnewBinding.class, FragmentCategoryBinding.class,
                VideoitemforaccountBinding.class, VideoitemlBinding.class};
        for (Class<?> binding : bindings) {
            // Each generated binding has a static inflate(LayoutInflater), so it is invoked with a
            // null receiver. An inflation error surfaces as an InvocationTargetException that
            // fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The binding's name is the failure message, so a null root shows which layout failed.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
