// Stand-in for Firebase Auth phone sign-in (no registry serves it here); its Tasks are the real play-services-tasks.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
