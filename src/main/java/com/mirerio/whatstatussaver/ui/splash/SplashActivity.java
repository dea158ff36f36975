/*
 * Asks the WelcomeViewModel for the app config, with a callback that decides where to go. Either
 * outcome hides the progress loader. A dialog keeps the user on this activity. Navigation starts
 * the next activity and finishes this one, so back does not return to the splash.
 */
package com.mirerio.whatstatussaver.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mirerio.whatstatussaver.databinding.ActivityWelcomeBinding;
import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.DataModel;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL.CustomCallback;
import com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL.WelcomeViewModel;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;

/**
 * The launcher. It checks the app config: an app version below the lowest that may run gets the
 * update dialog, and an unreachable API the developer alert. Otherwise the first launch goes on to
 * the content languages and later launches to the home page.
 */
public class SplashActivity extends AppCompatActivity {
    private ActivityWelcomeBinding binding;
    private WelcomeViewModel welcomeViewModel;
    private PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceManager = new PreferenceManager(this);
        // ViewModelProvider scopes the view model to this activity, so a rotation gets the same
        // instance back.
        welcomeViewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        welcomeViewModel.loadAppConfig(new CustomCallback() {
            @Override
            public void onSucess(DataModel dataModel) {
                binding.progressLoader.setVisibility(View.GONE);
                // The check is strictly greater: with minVersionCode 2 and version code 1 the
                // update dialog shows, and with both at 1 the app goes on.
                if (dataModel.getMinVersionCode() > getVersionCode()) {
                    welcomeViewModel.showUpdateRequiredDialog(SplashActivity.this);
                    // Returning leaves the splash open under the dialog, with nothing started.
                    return;
                }
                // Reads the stored flag, which is true on a fresh install.
                Class<?> next = preferenceManager.isFirsttimelaunch()
                        ? LanguageSelectionActivity.class : HomePageActivity.class;
                startActivity(new Intent(SplashActivity.this, next));
                finish();
            }

            @Override
            public void onFailure() {
                binding.progressLoader.setVisibility(View.GONE);
                welcomeViewModel.showDialog(SplashActivity.this);
            }
        });
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If its own package is not found, the version code is 0, so any positive
            // minVersionCode then shows the update dialog.
            return 0;
        }
    }
}
