/*
 * Lets a signed-in user pick a video from the gallery, builds a JPEG thumbnail for it, and uploads
 * both as a multipart POST with tags, a category and a language. On creation it starts two
 * background tasks that fetch the category and language lists and fill the two spinners. Spinner
 * selections store the chosen ids in fields. Picking a video (request code 1) sets the video file,
 * the thumbnail file and the filename label, which the save button checks before it starts the
 * upload task. Each network helper returns either the response body or an "Error: " string, and
 * the post-execute handlers parse it as JSON.
 */
package com.mirerio.whatstatussaver.dumpcodes.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.dumpcodes.Utilold.categorymodel;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes.languagemodel;
import com.mirerio.whatstatussaver.dumpcodes.views.activities.profile.ProfileActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUploadVideo extends AppCompatActivity {
    /**
     * Built during construction, before onCreate runs; onCreate takes the HTTP client and the
     * progress dialog from it.
     */
    PreferenceManager prefManager = new PreferenceManager(this);
    TextView UploadVideo, Savebt;
    ProgressDialog pb;
    OkHttpClient client;
    EditText Tags;
    Spinner cspin, lspin;

    String camerafileurl;

    ImageView Thumbnail;
    TextView Filename;
    /**
     * These lists hold entries in the same order as the spinner labels, so a spinner position
     * indexes straight into them.
     */
    ArrayList<categorymodel> categorylist = new ArrayList<>();
    ArrayList<languagemodel> lanlist = new ArrayList<>();

    /**
     * Set by the spinner listeners and sent as form fields; they stay null until a selection is
     * made.
     */
    String CategoryId, LanguageId;
    /**
     * Set when a video is picked; the upload reads both, so it can only work after a successful
     * pick.
     */
    File Videofile, Thumbnailfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_upload_video);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = getResources().getDrawable(R.drawable.gradient3);
        getWindow().setBackgroundDrawable(background);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient3));
        actionBar.setTitle("Upload Video");

        // The upload request and both list requests are sent through this client.
        client = prefManager.getLoginClient();

        pb = PreferenceManager.getProgressLoader1(this);

        Tags = findViewById(R.id.edtags);


        UploadVideo = findViewById(R.id.uploadvideobt);
        UploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionAndOpenStorage();
            }
        });


        cspin = findViewById(R.id.cspinner);
        cspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i matches categorylist because the adapter's labels are built from this
                // list in order.
                categorymodel category = categorylist.get(i);
                CategoryId = category.get_id();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        lspin = findViewById(R.id.lspinner);
        lspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                languagemodel language = lanlist.get(i);
                LanguageId = language.get_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Thumbnail = findViewById(R.id.thumbnail);
        Filename = findViewById(R.id.filename);

        // Both lists load in the background, and each spinner stays empty until its task's
        // onPostExecute sets an adapter.
        new getallcategories().execute();
        new getalllanguages().execute();

        Savebt = findViewById(R.id.savevideobt);
        Savebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = Tags.getText().toString();
                // The label holds "Filename" until a successful pick replaces it with the video's
                // path, so this text is taken to mean no video was chosen.
                if (Filename.getText().toString().equals("Filename")) {
                    Toast.makeText(getApplicationContext(), "Please Select a video file", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(tag)) {
                    Tags.setError("Value Needed");
                    Tags.requestFocus();
                } else {
                    // The loader is dismissed in savevideo's onPostExecute, on both success and
                    // failure.
                    PreferenceManager.showProgressLoader1(pb);
                    new savevideo().execute();
                }


            }
        });

    }

    /**
     * Runs on savevideo's background thread and blocks until the server answers. MIME types come
     * from the file extensions: a video at /sdcard/clip.mp4 gives "mp4" and so "video/mp4", and
     * the cached thumbnail.jpg gives "image/jpeg". Returns the raw response body, or "Error: "
     * plus the message on IOException.
     */
    public String savevideodata() {


        try {
            String VideoPath = Uri.fromFile(Videofile).toString();
            String extension = MimeTypeMap.getFileExtensionFromUrl(VideoPath);
            String VideoFileType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.toLowerCase());

            String ThumbnailPath = Uri.fromFile(Thumbnailfile).toString();
            String extension2 = MimeTypeMap.getFileExtensionFromUrl(ThumbnailPath);
            String ThumbnailFileType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension2.toLowerCase());

            // Form fields are the two files, a fixed title and description, the tag text, and the
            // selected category and language ids.
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("video", "videofile.jpg", RequestBody.create(MediaType.parse(VideoFileType), Videofile))
                    .addFormDataPart("thumbnail", "thumnbnailfile.jpg", RequestBody.create(MediaType.parse(ThumbnailFileType), Thumbnailfile))
                    .addFormDataPart("title", "Title")
                    .addFormDataPart("description", "Description")
                    .addFormDataPart("tags", Tags.getText().toString())
                    .addFormDataPart("categoryIds", CategoryId)
                    .addFormDataPart("languageId", LanguageId)
                    .build();

            Request request = new Request.Builder()
                    .url(RetrofitClientInstance.getBaseUrl() + "api/v1/customer/profile/video")
                    .post(multipartBody)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build();

            // This is a synchronous call, so it must stay off the main thread.
            Response response = client.newCall(request).execute();

            return response.body().string();

        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }


    }

    /**
     * Runs savevideodata off the UI thread, then acts on the JSON reply.
     */
    public class savevideo extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                return savevideodata();

            } catch (Exception e) {
                // Non-IO failures become an "Exception: " string instead of ending the task with
                // an error.
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject res = null;
                    try {
                        // Error strings from the helpers are not JSON. Parsing fails, res stays
                        // null, and the toast shows the raw text, for example "Error: timeout".
                        res = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A reply with status true opens the profile screen. Any other reply shows its
                    // message field.
                    if (res != null && res.optBoolean("status")) {
                        Intent intent = new Intent(NewUploadVideo.this, ProfileActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), res != null ? res.optString("message") : result, Toast.LENGTH_LONG).show();
                    }
                    PreferenceManager.dismissProgressLoader1(pb);
                }
            });
            super.onPostExecute(result);
        }
    }


    /**
     * When permission is denied, this only asks for it under request code 5; the picker opens on a
     * later tap once the check passes. Request code 1 ties the picker's result to
     * onActivityResult.
     */
    void checkPermissionAndOpenStorage() {
        //first check if permission is available or not
        if (ContextCompat.checkSelfPermission(NewUploadVideo.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            //permission not available, so request permission
            ActivityCompat.requestPermissions(NewUploadVideo.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    5);
        } else {
            //permission already available, so proceed to the video picker
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1);
        }
    }


    /**
     * Posts an empty form to the languages endpoint and returns the body or an "Error: " string.
     * It is called from getalllanguages on a background thread.
     */
    public String getalllanguagesdata() {


        RequestBody formBody;
        try {

            formBody = new FormBody.Builder()
                    .build();

            Request request = new Request.Builder()
                    .url(RetrofitClientInstance.getBaseUrl() + "api/v1/customer/languages")
                    .post(formBody)
                    .build();
            Response response = client.newCall(request).execute();

            return response.body().string();

        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }


    }

    /**
     * Same pattern as getalllanguagesdata, but for the categories endpoint, called from
     * getallcategories.
     */
    public String getallcategoriesdata() {


        RequestBody formBody;
        try {

            formBody = new FormBody.Builder()
                    .build();

            Request request = new Request.Builder()
                    .url(RetrofitClientInstance.getBaseUrl() + "api/v1/customer/categorys")
                    .post(formBody)
                    .build();
            Response response = client.newCall(request).execute();

            return response.body().string();

        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }


    }


    /**
     * Fetches languages in the background, then refills lanlist and the language spinner on the UI
     * thread.
     */
    public class getalllanguages extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                return getalllanguagesdata();

            } catch (Exception e) {
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject res = null;
                    String data = null;
                    try {
                        res = new JSONObject(result);
                        // optString gives an empty string when "data" is absent.
                        data = res.optString("data");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // If parsing failed, data is null and toString throws. If data is "", Gson
                    // returns null and addAll throws. In both cases "Failed" is shown and lanlist
                    // keeps its earlier contents.
                    try {
                        Gson gson = new Gson();
                        List<languagemodel> languagelist = gson.fromJson(data.toString(), new TypeToken<List<languagemodel>>() {
                        }.getType());
                        lanlist.clear();
                        lanlist.addAll(languagelist);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
                    }

                    // Labels are copied from lanlist in order, so spinner positions line up with
                    // list indexes.
                    String[] names = new String[lanlist.size()];
                    for (int j = 0; j < names.length; j++) {
                        languagemodel language = lanlist.get(j);
                        names[j] = language.getName();
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    lspin.setAdapter(adapter);

                }
            });
            super.onPostExecute(result);
        }

    }

    /**
     * Does the same work as getalllanguages, but fills categorylist and the category spinner.
     */
    public class getallcategories extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... args) {

            try {

                return getallcategoriesdata();

            } catch (Exception e) {
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject res = null;
                    String data = null;
                    try {
                        res = new JSONObject(result);
                        data = res.optString("data");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Failure works as it does for languages: a null data or a null Gson result
                    // throws, "Failed" is shown, and categorylist is left unchanged.
                    try {
                        Gson gson = new Gson();
                        List<categorymodel> catlist = gson.fromJson(data.toString(), new TypeToken<List<categorymodel>>() {
                        }.getType());
                        categorylist.clear();
                        categorylist.addAll(catlist);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
                    }

                    String[] names = new String[categorylist.size()];
                    for (int j = 0; j < names.length; j++) {
                        categorymodel category = categorylist.get(j);
                        names[j] = category.getName();
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cspin.setAdapter(adapter);

                }
            });
            super.onPostExecute(result);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the picker's request code 1 is handled. A cancelled or empty result leaves any
        // earlier selection in place.
        if (requestCode == 1) {
            // nothing was picked
            if (resultCode != RESULT_OK || data == null) {
                return;
            }

            //data gives you the video uri
            Uri selectedvideo = data.getData();


            // A null path means the URI's row has no DATA column.
            String realPath = getRealPathFromURI(selectedvideo);
            if (realPath == null) {
                Toast.makeText(getApplicationContext(), "Please Select a video file", Toast.LENGTH_LONG).show();
                return;
            }

            Videofile = new File(realPath);

            // When no frame can be decoded, Videofile is already set but the label and thumbnail
            // are left unchanged, so the save check still blocks upload if nothing was picked
            // before.
            Bitmap bMap = ThumbnailUtils.createVideoThumbnail(Videofile.getAbsolutePath(),
                    MediaStore.Video.Thumbnails.MINI_KIND);
            if (bMap == null) {
                Toast.makeText(getApplicationContext(), "Please Select a video file", Toast.LENGTH_LONG).show();
                return;
            }
            Thumbnail.setImageBitmap(bMap);


            Filename.setText(realPath);

            // The frame is compressed to JPEG at quality 50 and written to a fixed cache file, so
            // each pick overwrites the previous thumbnail.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bMap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

            Thumbnailfile = new File(getCacheDir(), "thumbnail.jpg");
            try {
                // If this write fails, the error is only logged and Thumbnailfile still points at
                // the cache path.
                Files.write(Thumbnailfile.toPath(), bytes.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Resolves a content URI to a file path. With no cursor it falls back to the URI's own path;
     * otherwise it reads the DATA column of the first row, or returns null when that column is
     * absent.
     */
    private String getRealPathFromURI(Uri contentURI) {
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String returnPath = idx < 0 ? null : cursor.getString(idx);
            cursor.close();
            return returnPath;
        }
    }

    /**
     * Decodes a bitmap straight from the URI's file descriptor and closes the descriptor after
     * decoding.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

}
