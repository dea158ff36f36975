/*
 * Robolectric test used as an entry point. It starts the API stub, brings up the process and
 * launches SplashActivity. It then reports which screen the launcher reached.
 */
package com.mirerio.whatstatussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirerio.whatstatussaver.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import apistub.ApiStubServer;

/**
 * The program's start (README): the API stub server on 127.0.0.1 with the data file given as
 * -Ddata=..., then the launcher activity, as Android would start it; prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Without -Ddata, the stub serves TestHost's sample data.
        ApiStubServer api = TestHost.startApi(Paths.get(System.getProperty("data", TestHost.SAMPLE_DATA.toString())));
        System.out.println("API stub server on " + api.getBaseUrl());
        TestHost.startProcess();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Stops waiting at the first of two outcomes, a started activity or a shown dialog; the
        // assignment inside keeps the intent for printing.
        TestHost.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null
                || ShadowDialog.getLatestDialog() != null);
        // A dialog containing textView13 counts as the developer alert and any other dialog as the
        // update dialog, the same check LaunchTest makes.
        System.out.println(next[0] != null
                ? "Screen reached: " + next[0].getComponent().getShortClassName()
                : "Screen reached: SplashActivity, showing the "
                + (ShadowDialog.getLatestDialog().findViewById(R.id.textView13) != null
                ? "developer alert" : "update-required dialog"));
        api.stop();
    }
}
