/*
 * Shows a privacy policy web page under a gradient action bar whose up arrow closes the screen.
 */
package com.mirerio.whatstatussaver.dumpcodes.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;

public class Privacypolicy extends AppCompatActivity {

    WebView mWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable background = getResources().getDrawable(R.drawable.gradient3);
        getWindow().setBackgroundDrawable(background);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient3));
        actionBar.setTitle("Privacy Policy");
        // These settings show the up arrow that onOptionsItemSelected handles.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        mWebView = findViewById(R.id.ww);
        // Overview mode and a wide viewport make the page fit the screen width, with the built-in
        // zoom controls turned off.
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        mWebView.loadUrl("https://privacypolicy.example/2020/05/whatsstatus-privacy-policy.html?m=1");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home. Finishing returns to the previous screen, and
        // the call still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
