// Stand-in for Firebase Auth phone sign-in (no registry serves it here); its Tasks are the real play-services-tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    /** Starts every ID token; the API stub server reads the user from the rest. */
    public static final String ID_TOKEN_PREFIX = "firebase-stub:";

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** A token that names the user: the prefix, the uid and the phone number. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String token = ID_TOKEN_PREFIX + uid + ":" + phoneNumber;
        return Tasks.forResult(() -> token);
    }
}
