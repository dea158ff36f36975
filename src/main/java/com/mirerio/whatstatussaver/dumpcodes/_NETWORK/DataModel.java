package com.mirerio.whatstatussaver.dumpcodes._NETWORK;

/** The app config: the lowest version code of the app that may still run. */
public class DataModel {
    private int minVersionCode;

    public int getMinVersionCode() {
        return minVersionCode;
    }
}
