/*
 * Collects a mobile number, checks it, and hands it to the OTP screen. onCreate sets the layout, a
 * transparent status bar and a gradient window background, then initView wires the send button.
 * Each tap reads the field and either shows an error or starts VerifyOtp with the prefixed number
 * in the "number" extra.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._AUTH;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;

public class MobileAuthentication extends AppCompatActivity {

    //views
    private Button SendOtpBt;
    private EditText  ed_MobileNumber;
    /**
     * Prefixed number built on the last valid tap; it is only read when building the intent.
     */
    private String MobileNumberValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_authentication);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, and
        // the transparent bar lets the gradient show behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = getResources().getDrawable(R.drawable.gradient3);
        getWindow().setBackgroundDrawable(background);
        initView();

    }

    private void initView() {
        this.SendOtpBt = findViewById(R.id.btn_sendOtp);
        this.ed_MobileNumber = findViewById(R.id.ed_mobileNumber);
        SendOtpBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String number = ed_MobileNumber.getText().toString();
                if(TextUtils.isEmpty(number)){
                    ed_MobileNumber.setError("Value Needed");
                }else{
                    // Only the length is checked here; for example "9876543210" passes and becomes
                    // "+919876543210", while 9 or 11 characters get the error.
                    if (number.length() == 10){
                        MobileNumberValue = "+91"+number;
                        Intent newintent = new Intent(MobileAuthentication.this, VerifyOtp.class);
                        newintent.putExtra("number",MobileNumberValue);
                        startActivity(newintent);
                    }else{
                        ed_MobileNumber.setError("Invalid Mobile Number");
                    }
                }
            }
        });
    }
}
