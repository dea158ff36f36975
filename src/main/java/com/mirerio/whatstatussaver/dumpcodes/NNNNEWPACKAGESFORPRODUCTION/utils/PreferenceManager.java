/*
 * Wraps one private SharedPreferences file. Each setter writes a single key with apply, which
 * updates the in-memory values at once and saves to disk in the background. Each getter returns a
 * fixed default when its key is absent. The class also builds the OkHttp clients for signed-in and
 * anonymous calls, with the token read from the same file. Static helpers build, show and dismiss
 * a progress dialog that the user cannot close.
 */
package com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/** The app's one store of settings. */
public class PreferenceManager {
    /**
     * Renaming this file or any key below leaves values already saved under the old name unread,
     * so the getters fall back to their defaults.
     */
    private static final String PREF_NAME = "whatstatussaver";
    private static final String FIRST_TIME_LAUNCH = "firsttimelaunch";
    private static final String LANGUAGE_IDS = "languageids";
    private static final String AUTH_TOKEN = "authtoken";
    private static final String USER_ID = "userid";
    private static final String LOGIN_STATUS = "loginstatus";
    private static final String MOBILE_NUMBER = "mobilenumber";
    private static final String USER_NAME = "username";
    private static final String USER_PROFILE_PIC_URL = "userprofilepicurl";

    private final Context context;

    public PreferenceManager(Context context) {
        this.context = context;
    }

    // Opened on each use, not in the constructor: activities build this before they have a context.
    private SharedPreferences prefs() {
        // Android caches SharedPreferences per name within the process, so calling this on each
        // access returns the same object without rereading the file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A client that sends the session token saved at sign-in with each request. */
    public OkHttpClient getLoginClient() {
        // The interceptor reads the token on every request, so a client built before sign-in still
        // sends a token saved later; with no token saved, the header is just "Bearer ".
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + getAuthToken())
                        .build()))
                .build();
    }

    public OkHttpClient getUnLoginClient() {
        return new OkHttpClient();
    }

    public void setFirsttimelaunch(boolean firsttimelaunch) {
        prefs().edit().putBoolean(FIRST_TIME_LAUNCH, firsttimelaunch).apply();
    }

    public boolean isFirsttimelaunch() {
        // Absent means true, so a fresh install counts as a first launch until
        // setFirsttimelaunch(false) is called.
        return prefs().getBoolean(FIRST_TIME_LAUNCH, true);
    }

    public void setLanguageids(String languageids) {
        prefs().edit().putString(LANGUAGE_IDS, languageids).apply();
    }

    public String getLanguageids() {
        // The value is a list written as text, such as "[lang-en, lang-ta]"; when absent, it is
        // the empty list "[]".
        return prefs().getString(LANGUAGE_IDS, "[]");
    }

    public void setAuthToken(String authToken) {
        prefs().edit().putString(AUTH_TOKEN, authToken).apply();
    }

    public String getAuthToken() {
        return prefs().getString(AUTH_TOKEN, "");
    }

    public void setUserId(String userId) {
        prefs().edit().putString(USER_ID, userId).apply();
    }

    public void setLoginStatus(boolean loginStatus) {
        prefs().edit().putBoolean(LOGIN_STATUS, loginStatus).apply();
    }

    public void setMobileNumber(String mobileNumber) {
        prefs().edit().putString(MOBILE_NUMBER, mobileNumber).apply();
    }

    public String getMobileNumber() {
        return prefs().getString(MOBILE_NUMBER, "");
    }

    public void setUserName(String userName) {
        prefs().edit().putString(USER_NAME, userName).apply();
    }

    public String getUserName() {
        return prefs().getString(USER_NAME, "");
    }

    public void setUserProfilePicUrl(String userProfilePicUrl) {
        prefs().edit().putString(USER_PROFILE_PIC_URL, userProfilePicUrl).apply();
    }

    public static ProgressDialog getProgressLoader1(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // The dialog cannot be closed with back or an outside tap, so every show must be paired
        // with dismissProgressLoader1.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static void showProgressLoader1(ProgressDialog progressDialog) {
        progressDialog.show();
    }

    public static void dismissProgressLoader1(ProgressDialog progressDialog) {
        progressDialog.dismiss();
    }
}
