package com.google.android.gms.auth;

/** Stands in for the play services auth library's exception for a failure the user can resolve. */
public class UserRecoverableAuthException extends GoogleAuthException {
    public UserRecoverableAuthException(String message, int resolution) {
        super(message);
    }
}
