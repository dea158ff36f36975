/*
 * Persists the chosen language IDs through PreferenceManager as one string and reads them back as
 * a list.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class LanguageViewModel extends AndroidViewModel {

    PreferenceManager preferenceManager;

    public LanguageViewModel(@NonNull Application application) {
        super(application);
        preferenceManager = new PreferenceManager(application);
    }

    public void saveLanguageIds(ArrayList<String> languageIds){
        // ArrayList.toString produces text such as "[1, 2]", which getLanguageIds parses back as a
        // JSON array.
        preferenceManager.setLanguageids(languageIds.toString());
    }

    public ArrayList<String> getLanguageIds(){
        ArrayList<String> languagearray = new ArrayList<>();
        String savedIds = preferenceManager.getLanguageids();
        JSONArray mArray = null;
        // If the stored text is not a valid JSON array, the exception is swallowed and an empty
        // list is returned; each element is added in its string form.
        try {
            mArray = new JSONArray(savedIds);
            for (int i = 0, count = mArray.length(); i < count; i++) {
                languagearray.add(mArray.get(i).toString());
            }
        } catch (JSONException ignored) {
        }
        return languagearray;
    }



}
