/*
 * Process-wide singleton with no state, created lazily on the first getInstance call; synchronized
 * stops two first calls at once from making two instances.
 */
package com.mirerio.whatstatussaver.dumpcodes._REPOSITORY;

public class WelcomeRepository {

    private static WelcomeRepository instance;

    public static synchronized WelcomeRepository getInstance() {
        if (instance == null) {
            instance = new WelcomeRepository();
        }
        return instance;
    }
}
