/*
 * Ties AdMob app-open ads to the app's foreground entries. Activity callbacks keep currentActivity
 * on the latest started or resumed activity. Each process start either shows the held ad over that
 * activity and drops it, or loads an ad for a later start to show. A start that shows an ad does
 * not load one, so ads alternate: start one loads, start two shows, start three loads again.
 */
package com.mirerio.whatstatussaver.dumpcodes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. It keeps the activity in front
 * so that a loaded ad has somewhere to show.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    private final App myApplication;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        // Neither registration is ever removed, so each instance created keeps receiving callbacks
        // for the life of the process.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Shows a loaded ad over the current activity, or else asks for one for the next start. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Dropping the reference makes each loaded ad show once and lets the next start
            // request a fresh one.
            appOpenAd = null;
        } else {
            fetchAd();
        }
    }

    public void fetchAd() {
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    // A failed load leaves appOpenAd null, so the next start simply asks again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity clears the field, so destroying a background activity keeps
        // the foreground reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
