/*
 * Lets the user pick one or more content languages from a grid and saves the choice before moving
 * to the home screen. onCreate prepares the window and loads the saved ids from the view model. It
 * then binds the grid adapter to an empty list and starts both a native ad load and a background
 * fetch of the languages. The fetch result is parsed on the main thread and copied into that same
 * list. Each checkbox tap edits myLanguageIds directly, and the save menu item stores that list.
 */
package com.mirerio.whatstatussaver.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes.languagemodel;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL.LanguageViewModel;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageSelectionActivity extends AppCompatActivity {
    private LanguageViewModel viewModel;
    /**
     * Shared with the adapter. It is only cleared and refilled, never replaced, so the adapter
     * keeps seeing the current contents.
     */
    ArrayList<languagemodel> languagelist;
    /**
     * Ids of the checked languages. Adapter checkboxes add and remove entries here, and the save
     * action stores this list.
     */
    ArrayList<String>myLanguageIds;
    GridView simpleGrid;
    PreferenceManager pref;
    /**
     * Taken from PreferenceManager; the languages request is sent through this client.
     */
    OkHttpClient client;
    private AdLoader adLoader;
    TemplateView template;
        CustomAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = getResources().getDrawable(R.drawable.gradient3);

        getWindow().setBackgroundDrawable(background);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient3));
        actionBar.setTitle("Content Languages"); // set the top title
        pref = new PreferenceManager(this);
        viewModel = ViewModelProviders.of(this).get(LanguageViewModel.class);
        languagelist =new ArrayList<>();
        myLanguageIds  = new ArrayList<>();
        // Replaces the empty list created just above, so the selection starts from whatever ids
        // the view model returns.
        myLanguageIds = viewModel.getLanguageIds();


        client = pref.getLoginClient();

        simpleGrid = findViewById(R.id.gridview);
         // The adapter holds languagelist itself, so refilling that list later and calling
         // notifyDataSetChanged updates the grid.
         adapter = new CustomAdapter(getApplicationContext(), languagelist); // creating the adapter object
        simpleGrid.setAdapter(adapter);

        // Initialization completes asynchronously. Because the callback is empty, the ad load
        // below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_AD_UNIT_ID");
        // When a native ad arrives, the template view is styled, given the ad and made visible;
        // until then it keeps the visibility set in the layout.
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(background).build();

                        template = findViewById(R.id.nativeTemplateView);
                        template.setStyles(styles);
                        template.setNativeAd(ad);
                        template.setVisibility(View.VISIBLE);
                    }
                }).build();
        // Start loading ads here...
        loadNativeAd();
        // The language request runs off the main thread through this AsyncTask, and its result is
        // applied in onPostExecute.
        new getalllanguages().execute();
    }
    private boolean adLoaded = false;
    private void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    public class getalllanguages extends AsyncTask< String, Void, String > {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String...  arg0) {
            try{
                return getalllanguagesdata();
            }catch(Exception e){
                // The exception text here and the error texts from getalllanguagesdata are plain
                // strings, not JSON, so each one ends in the Failed toast.
                return "Exception: " + e.getMessage();
            }
        }
        @Override
        protected void onPostExecute(final String result) {


            // onPostExecute already runs on the main thread, so this Runnable runs at once instead
            // of being queued.
            LanguageSelectionActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    String  data = null;
                    try {
                        JSONObject json = new JSONObject(result);
                         // optString gives an empty string when "data" is absent. If the result is
                         // not JSON at all, data stays null and the block below throws, and that
                         // exception shows Failed.
                         data= json.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {

                        Type listType = new TypeToken<List<languagemodel>>() {}.getType();

                        // Expects data to be a JSON array of language objects. Any failure in
                        // parsing or adding lands in the catch block. Only a failure in addAll
                        // happens after clear, so only that case leaves the list empty.
                        List<languagemodel> languageresponse = new Gson().fromJson(data.toString(),
                                listType);
                        languagelist.clear();
                        languagelist.addAll(languageresponse);

                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
                    }
                    // Runs whether or not parsing failed, so the grid always redraws from the
                    // current list.
                    adapter.notifyDataSetChanged();
                }
            });

            super.onPostExecute(result);
        }


    }
    /**
     * Sends a blocking POST with an empty form. It returns the raw body, or "Error: ..." text on
     * an IO failure or a non-success status, and the caller parses either one.
     */
    public String getalllanguagesdata() {

        // The empty form still makes this a POST, just one that sends no fields.
        RequestBody form = new FormBody.Builder()
                .build();


        Request request = new Request.Builder()
                .url(RetrofitClientInstance.getBaseUrl() + "api/v1/customer/languages")
                .post(form)
                .build();

        try {
            // execute blocks until the response arrives, which is why this method is called only
            // from doInBackground.
            Response response = client.newCall(request).execute();

            if (!response.isSuccessful()) {
                return "Error: " + response.code();
            }
            return response.body().string();
        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // inflate menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // get item id
        int id = item.getItemId();
        switch (id) {
            case R.id.save:
                // Saving requires at least one checked language. Otherwise a toast asks for a
                // selection and nothing is stored.
                if (myLanguageIds.size() < 1){

                    Toast.makeText(getApplicationContext(),"Select Atleast 1 Languages to Continue ", Toast.LENGTH_LONG).show();
                }
                else {
                    // The ids are saved before HomePageActivity starts, and the first-launch flag
                    // is cleared after that. This activity does not finish itself here.
                    viewModel.saveLanguageIds(myLanguageIds);
                    startActivity(new Intent(this, HomePageActivity.class));
                    pref.setFirsttimelaunch(false);
                }
                break;
        }
        // Every item, handled or not, is still passed to the superclass, and the superclass's
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Grid adapter over languagelist. getItem and getItemId return fixed placeholders, so rows
     * read list directly.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        ArrayList<languagemodel> list;
        LayoutInflater inflter;


        public CustomAdapter(Context applicationContext, ArrayList<languagemodel> mylist) {
            this.context = applicationContext;
            this.list = mylist;
            inflter = LayoutInflater.from(applicationContext);
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view is ignored.
            view = inflter.inflate(R.layout.languageitem, null); // inflate the layout
            languagemodel p = list.get(i);

            TextView name = view.findViewById(R.id.languagename);
            name.setText(p.getName());
            name.bringToFront();

            ImageView languageicon = view.findViewById(R.id.languageiconimg);

            Glide.with(LanguageSelectionActivity.this)
                    .load("https://cdn.example/"+p.getIcon())

                    .into(languageicon);


            languageicon.bringToFront();
            CheckBox checkBox= view.findViewById(R.id.checkBox);
            checkBox.bringToFront();
            // The checkbox mirrors membership in myLanguageIds, so every redraw after
            // notifyDataSetChanged shows the current selection.
            if (myLanguageIds.contains(p.get_id())){
                // it's been selected
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }

            // The listener is attached after setChecked. Because the row is newly inflated, that
            // setChecked call meets no listener and cannot add or remove an id.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        // The user can check the box only when it was drawn unchecked, which means
                        // the id was absent from the list.
                        myLanguageIds.add( p.get_id());
                        notifyDataSetChanged();
                    }
                    else {

                        // Removes one matching entry. notifyDataSetChanged then redraws every row
                        // from the updated list.
                        myLanguageIds.remove(p.get_id());
                        notifyDataSetChanged();
                    }

                }
            });



            return view;
        }
    }
}
