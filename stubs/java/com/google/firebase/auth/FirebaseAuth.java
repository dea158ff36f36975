// Stand-in for Firebase Auth phone sign-in (no registry serves it here); its Tasks are the real play-services-tasks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sends each number in international form (+ and 8 to 15 digits) a fresh 6-digit code; any other
 * number fails verification. The code reaches the tester as an SMS would, through the
 * log under the tag FirebaseAuthStub; signing in takes that code for that verification id only.
 */
public class FirebaseAuth {
    static final String LOG_TAG = "FirebaseAuthStub";
    private static FirebaseAuth instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> pending = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void setLanguageCode(String languageCode) {
    }

    void verifyPhoneNumber(PhoneAuthOptions options) {
        if (options.phoneNumber == null || !options.phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
            new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("No SMS can reach " + options.phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        pending.put(verificationId, new String[]{options.phoneNumber, code});
        Log.i(LOG_TAG, "SMS to " + options.phoneNumber + ": your verification code is " + code);
        new Handler(Looper.getMainLooper()).post(() ->
                options.callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = pending.get(credential.verificationId);
        if (sent == null || !sent[1].equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The verification code is invalid."));
        }
        pending.remove(credential.verificationId);
        FirebaseUser user = new FirebaseUser(
                UUID.nameUUIDFromBytes(sent[0].getBytes()).toString(), sent[0]);
        return Tasks.forResult(() -> user);
    }
}
