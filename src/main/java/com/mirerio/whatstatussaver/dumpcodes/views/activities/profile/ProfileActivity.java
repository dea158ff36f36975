/*
 * Shows the saved user name and mobile number in two text views, read from PreferenceManager when
 * the screen is created.
 */
package com.mirerio.whatstatussaver.dumpcodes.views.activities.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;

/** The signed-in user's profile: the name and mobile number saved at sign-in. */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setTitle("Profile");
        // Values are read once per creation, so a change saved while the screen is open shows only
        // the next time; an absent value shows as empty text.
        PreferenceManager preferenceManager = new PreferenceManager(this);
        ((TextView) findViewById(R.id.username)).setText(preferenceManager.getUserName());
        ((TextView) findViewById(R.id.mobilenumber)).setText(preferenceManager.getMobileNumber());
    }
}
