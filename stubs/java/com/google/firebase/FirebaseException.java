// Stand-in for Firebase Auth phone sign-in (no registry serves it here); its Tasks are the real play-services-tasks.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
