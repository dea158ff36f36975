/*
 * Stores the running Application for getInstance, which returns null before onCreate runs, and
 * creates the app-open ad manager when the process starts.
 */
package com.mirerio.whatstatussaver.dumpcodes;

import android.app.Application;

public class App extends Application {

    private static App instance;
    AppOpenManager appOpenManager;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenManager = new AppOpenManager(this);
    }
}
