/*
 * Tests of NewUploadVideo against the per-test API. The first signs in for a session, waits for
 * the category and language spinners to load, goes through the storage permission and the picker
 * result, checks tag validation, and posts the upload. It then reads the stored record, thumbnail
 * and file back over HTTP and checks that VideolistAcitivity plays the file. deviceVideo makes a
 * clip known to Robolectric's media and MIME shadows, PathlessMedia serves a row with only a
 * display name, and pick clicks the upload button and returns a chosen Uri. The second test checks
 * that rejected picks and a refused upload leave the user on the screen.
 */
package com.mirerio.whatstatussaver;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.whatstatussaver.dumpcodes.views.NewUploadVideo;
import com.mirerio.whatstatussaver.dumpcodes.views._VIDEOS.VideolistAcitivity;
import com.mirerio.whatstatussaver.dumpcodes.views.activities.profile.ProfileActivity;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class UploadVideoTest extends WithSampleApi {
    /** A clip on the device, as the media framework there would describe it. */
    private static File deviceVideo(Activity activity) throws Exception {
        File video = new File(activity.getFilesDir(), "clip.mp4");
        // These bytes are what the server must hand back (compared further down). Width, height
        // and duration come from the metadata registered for this path.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), METADATA_KEY_DURATION, "2000");
        // A 320×240 frame registered at 1,000,000 µs, one second into the 2000 ms clip, provides
        // the picture behind the uploaded thumbnail.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // Extension lookups on Robolectric's MimeTypeMap answer only for mappings added, so these
        // give types for .mp4 and .jpg files.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        return video;
    }

    @Test
    public void uploadsThePickedVideoWithItsThumbnailAndTypedTags() throws Exception {
        // Signing in first saves the session token the upload needs. The second test shows the 401
        // answer given without one.
        TestHost.follow(TestHost.signIn("9876543210"), HomePageActivity.class);
        NewUploadVideo upload = Robolectric.buildActivity(NewUploadVideo.class).setup().get();
        Spinner categories = upload.findViewById(R.id.cspinner);
        Spinner languages = upload.findViewById(R.id.lspinner);
        // The spinners fill asynchronously from the API data, so the test waits until both have
        // three entries.
        TestHost.waitFor(() -> categories.getCount() == 3 && languages.getCount() == 3);
        assertEquals("Funny", categories.getItemAtPosition(1));
        TextView save = upload.findViewById(R.id.savevideobt);
        save.performClick();
        assertEquals("Please Select a video file", ShadowToast.getTextOfLatestToast());

        // Without the permission, the click requests WRITE_EXTERNAL_STORAGE instead of opening the
        // picker. After it is granted, a second click starts the picker for a result on the
        // external video collection.
        upload.findViewById(R.id.uploadvideobt).performClick();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(upload).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.uploadvideobt).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File video = deviceVideo(upload);
        // receiveResult hands the picked file's Uri back as if the picker had returned it.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // Category index 1 and language index 2 must end up as "cat-funny" and "lang-ta" in the
        // stored record checked below.
        categories.setSelection(1);
        languages.setSelection(2);

        EditText tags = upload.findViewById(R.id.edtags);
        save.performClick();
        assertEquals("Value Needed", tags.getError().toString());
        tags.setText("dance, comedy");
        save.performClick();
        // A successful save moves on to ProfileActivity, which shows the signed-in number.
        ProfileActivity profile = TestHost.follow(upload, ProfileActivity.class);
        assertEquals("+919876543210", ((TextView) profile.findViewById(R.id.mobilenumber)).getText().toString());

        OkHttpClient http = new OkHttpClient();
        // Queries the server directly. It returns the videos whose comma-separated categoryIds
        // include the posted categoryId, so the single upload comes back at index 0.
        JSONArray stored = new JSONObject(http.newCall(new Request.Builder()
                .url(api.getBaseUrl() + "api/v1/customer/category/videos")
                .post(new FormBody.Builder().add("categoryId", "cat-funny").build())
                .build()).execute().body().string()).getJSONArray("data");
        JSONObject record = stored.getJSONObject(0);
        assertEquals("dance, comedy", record.getString("tags"));
        assertEquals("lang-ta", record.getString("languageId"));
        // The record holds relative "uploads/..." paths, so the base URL is prepended to fetch the
        // files.
        byte[] thumbnail = http.newCall(new Request.Builder().url(api.getBaseUrl() + record.getString("thumbnail")).build())
                .execute().body().bytes();
        // The thumbnail must start with the two bytes that begin every JPEG file.
        assertEquals((byte) 0xFF, thumbnail[0]);
        assertEquals((byte) 0xD8, thumbnail[1]);
        byte[] uploaded = http.newCall(new Request.Builder().url(api.getBaseUrl() + record.getString("video")).build())
                .execute().body().bytes();
        // The uploaded video must come back byte for byte the same.
        assertArrayEquals(Files.readAllBytes(video.toPath()), uploaded);

        Intent open = new Intent(upload, VideolistAcitivity.class).putExtra("categoryid", "cat-funny").putExtra("name", "Funny");
        VideolistAcitivity list = Robolectric.buildActivity(VideolistAcitivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // RecyclerView creates its rows only on layout, so an explicit measure and a 1080×1920
        // layout are needed before row 0 exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        VideoView player = rows.getChildAt(0).findViewById(R.id.videoView);
        // The row's player points at the base URL plus the stored relative path.
        assertEquals(api.getBaseUrl() + record.getString("video"), shadowOf(player).getVideoURIString());
    }

    /** A media provider that, like newer storage, lists a clip with no file path. */
    public static class PathlessMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has only a DISPLAY_NAME column, so a lookup of any path column finds
            // none.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"clip.mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type is a video type, so this pick differs from the text-file pick below in
            // lacking a file path, not in its type.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Assumes the storage permission is already granted. Otherwise the click starts no picker, and
     * reading the started-for-result intent fails.
     */
    private static void pick(NewUploadVideo upload, Uri video) {
        upload.findViewById(R.id.uploadvideobt).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
    }

    @Test
    public void unusablePicksAndRefusedUploadsKeepTheUserOnTheScreen() throws Exception {
        // There is no sign-in here, so the fresh process holds no session and the API answers the
        // upload with 401.
        NewUploadVideo upload = Robolectric.buildActivity(NewUploadVideo.class).setup().get();
        Spinner categories = upload.findViewById(R.id.cspinner);
        Spinner languages = upload.findViewById(R.id.lspinner);
        TestHost.waitFor(() -> categories.getCount() == 3 && languages.getCount() == 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        TextView filename = upload.findViewById(R.id.filename);

        // Registers PathlessMedia under the "media.pathless" authority, so the content Uri below
        // resolves to it.
        Robolectric.setupContentProvider(PathlessMedia.class, "media.pathless");
        pick(upload, Uri.parse("content://media.pathless/video/1"));
        assertEquals("Please Select a video file", ShadowToast.getTextOfLatestToast());
        File notVideo = new File(upload.getFilesDir(), "notes.txt");
        Files.write(notVideo.toPath(), "not a video".getBytes());
        // Clearing the toasts keeps the next assertion from passing on the previous toast with the
        // same text.
        ShadowToast.reset();
        pick(upload, Uri.fromFile(notVideo));
        assertEquals("Please Select a video file", ShadowToast.getTextOfLatestToast());
        // After both rejected picks, the filename label still shows its initial text.
        assertEquals("Filename", filename.getText().toString());

        pick(upload, Uri.fromFile(deviceVideo(upload)));
        categories.setSelection(1);
        languages.setSelection(2);
        ((EditText) upload.findViewById(R.id.edtags)).setText("dance");
        // Drops the starts recorded earlier, so the null check below sees only what the refused
        // save started.
        shadowOf(upload).clearNextStartedActivities();
        upload.findViewById(R.id.savevideobt).performClick();
        // The server's 401 message "Unauthorized" is shown as the toast.
        TestHost.waitFor(() -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(upload).getNextStartedActivity());
        // The progress dialog must be dismissed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
