/*
 * Gson target for the app-config answer; getDataValue returns its data object.
 */
package com.mirerio.whatstatussaver.dumpcodes._NETWORK;

public class GetOrderResponse {
    private DataModel data;

    public DataModel getDataValue() {
        return data;
    }
}
