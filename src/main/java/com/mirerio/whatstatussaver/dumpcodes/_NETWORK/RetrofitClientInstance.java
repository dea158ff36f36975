/*
 * Keeps one Retrofit with the Gson converter and rebuilds it whenever the base address from
 * getBaseUrl changes.
 */
package com.mirerio.whatstatussaver.dumpcodes._NETWORK;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    private static Retrofit retrofit;

    /** The API's base address: the system property api.base, else the production server. */
    public static String getBaseUrl() {
        return System.getProperty("api.base", "https://203.0.113.10/");
    }

    public static Retrofit getRetrofitInstance() {
        // Checking the live property lets code that changes api.base get a new client on its next
        // call; Retrofit requires the address to end in a slash.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(getBaseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
