/*
 * Verifies the phone number from the "number" extra with Firebase phone auth, then exchanges the
 * Firebase ID token for the app server's own token. onCreate builds the verification callbacks,
 * and initView registers the OTP listener before starting verification. A credential reaches
 * signInWithPhoneAuthCredential either from automatic verification or from the typed code paired
 * with the stored verification ID. On success, setToken saves the Firebase token and profile
 * defaults, and loginRequest posts that token in the background. If the server reply carries a
 * token and userId, they overwrite the stored ones and HomePageActivity opens.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._AUTH;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes.NNNNEWPACKAGESFORPRODUCTION.utils.PreferenceManager;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.ui.home.HomePageActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtp extends AppCompatActivity {

    private static final String TAG = "PhoneAuthActivity";
    //views
    private OtpTextView otpTextView;
    /**
     * Container for the OTP entry; onCodeSent makes it visible, so code entry appears only after
     * an SMS was sent.
     */
    private FrameLayout OTPLayout;

    //for authentication
    private String mVerificationId;           // The ID that  Firebase sends to the handset after sending an SMS message.
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;  // The callbacks that will be invoked as part of the process of sending an OTP.
    private PhoneAuthProvider.ForceResendingToken mResendToken;              // The fbtoken that may be used to force the re-sending of an OTP on a handset.
    private FirebaseAuth mAuth; //Firebase auth instance
    /**
     * Loader shown from onCreate; it is hidden when a code is sent or verification completes
     * automatically, and dismissed on failure.
     */
    ProgressDialog progressDialog;

    /**
     * Client from getUnLoginClient, used by loginRequestData for the blocking server login call.
     */
    private OkHttpClient client;
    private PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        preferenceManager = new PreferenceManager(this);
        // The loader is created and shown before verification starts, so the screen stays covered
        // until a callback hides or dismisses it.
        progressDialog = PreferenceManager.getProgressLoader1(this);
        PreferenceManager.showProgressLoader1(progressDialog);
        client = preferenceManager.getUnLoginClient();

        mAuth = FirebaseAuth.getInstance();
        // The callbacks must exist before initView runs, because startPhoneNumberVerification
        // passes mCallbacks into the options.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);
                Toast.makeText(getApplicationContext(), "Verification success", Toast.LENGTH_LONG).show();
                progressDialog.hide();
                signInWithPhoneAuthCredential(credential);
            }
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Toast.makeText(getApplicationContext(), "Verification Failed", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Toast.makeText(getApplicationContext(), "OTP Sended Succesfully", Toast.LENGTH_LONG).show();

                Log.d(TAG, "onCodeSent:" + verificationId);
                mVerificationId = verificationId;
                mResendToken = token;
                OTPLayout.setVisibility(View.VISIBLE);
                progressDialog.hide();
            }
        };
        // Defaults to an empty string when no extra was passed, and that value still goes on to
        // startPhoneNumberVerification.
        String mobileNumber = "";
        if (getIntent().hasExtra("number")) {
            mobileNumber = getIntent().getStringExtra("number");
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable background = getResources().getDrawable(R.drawable.gradient3);
        getWindow().setBackgroundDrawable(background);
        initView(mobileNumber);
    }

    private void initView(String Number) {
        this.otpTextView = findViewById(R.id.otp_view);
        this.OTPLayout = findViewById(R.id.OtpLayout);

        otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }
            @Override
            public void onOTPComplete(String otp) {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, otp);
                signInWithPhoneAuthCredential(credential);
            }
        });
        startPhoneNumberVerification(Number);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On success the signed-in user goes to setToken; on any failure a toast
                        // is shown and the activity finishes, returning to the number screen that
                        // started it.
                        if (task.isSuccessful()) {
                            FirebaseUser user = task.getResult().getUser();
                            setToken(user);
                        } else {
                            Toast.makeText(getApplicationContext(), "Failed ", Toast.LENGTH_LONG).show();
                            finish();
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }

    private void setToken(FirebaseUser user) {
        // Passing true forces a fresh token instead of a cached one, so the backend receives a
        // current token.
        user.getIdToken(true)
                .addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                    public void onSuccess(GetTokenResult result) {
                        String idToken = result.getToken();
                        // Stores the Firebase token and uid, marks the user logged in, and writes
                        // placeholder name and picture values; the server reply may later replace
                        // the token and user ID.
                        preferenceManager.setAuthToken(idToken);
                        preferenceManager.setUserId(user.getUid());
                        preferenceManager.setLoginStatus(true);
                        preferenceManager.setMobileNumber(user.getPhoneNumber());
                        preferenceManager.setUserName("Username");
                        preferenceManager.setUserProfilePicUrl("null");
                        // The request runs in an AsyncTask because loginRequestData blocks on
                        // execute(), which must not run on the main thread.
                        new loginRequest().execute(idToken);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getApplicationContext(), "Failed ", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void startPhoneNumberVerification(String phoneNumber) {
        // Sets the language of the verification SMS.
        mAuth.setLanguageCode("en");

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // (optional) Activity for callback binding
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);

    }

    /**
     * Posts the ID token as form field "token" to the login path under the Retrofit base URL and
     * returns the raw body. An IOException yields a string starting "Error: ", which is not JSON.
     * onPostExecute then fails to parse it and shows the failure toast.
     */
    public String loginRequestData(String token){
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("token", token)
                    .build();
            Request request = new Request.Builder()
                    .url(RetrofitClientInstance.getBaseUrl() + "api/v1/auth/customer/login")
                    .post(formBody)
                    .build();
            Response response = client.newCall(request).execute();
            return response.body().string();
        } catch (IOException e) {
            return "Error: " + e.getMessage();
        }
    }

    public class loginRequest extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {
        }

        /**
         * Any other exception, such as a null response body, becomes an "Exception: " string that
         * follows the same failed-parse path.
         */
        protected String doInBackground(String... params) {
            try {
                return loginRequestData(params[0]);
            } catch (Exception e) {
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String authToken = null;
                    String UserId = null;
                    try {
                        // The expected reply has "status" equal to the string "true" and "data"
                        // holding an object with "token" and "userId". For example,
                        // {"status":"true","data":{"token":"t","userId":"7"}} stores t and 7.
                        // getString("data") turns a nested object into text, and that text is
                        // parsed again.
                        JSONObject jsonobjMain = new JSONObject(result);
                        String Status = jsonobjMain.getString("status");
                        if(Status.equals("true")&&!Status.equals(null)){
                            JSONObject jsonobjData = new JSONObject(jsonobjMain.getString("data"));
                            authToken = jsonobjData.getString("token");
                            UserId = jsonobjData.getString("userId");
                        }else{
                            Toast.makeText(getApplicationContext(), "Authentication Failedasd", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both values must be non-empty to proceed. A false status or a parse error
                    // leaves them null, so this failure toast also appears after the status toast.
                    if(!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(UserId)){
                        preferenceManager.setAuthToken(authToken);
                        preferenceManager.setUserId(UserId);
                        Intent newintent = new Intent(VerifyOtp.this, HomePageActivity.class);
                        startActivity(newintent);
                    }else{
                        Toast.makeText(getApplicationContext(), "Authentication Failedq", Toast.LENGTH_LONG).show();
                    }
                }
            });
            super.onPostExecute(result);

        }
    }
}
