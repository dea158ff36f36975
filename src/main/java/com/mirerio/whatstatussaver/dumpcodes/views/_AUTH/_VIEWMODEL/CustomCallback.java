/*
 * Result hook for loadAppConfig: onSucess receives the parsed config, and onFailure signals any
 * error.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL;

import com.mirerio.whatstatussaver.dumpcodes._NETWORK.DataModel;

public interface CustomCallback {
    void onSucess(DataModel dataModel);
    void onFailure();
}
