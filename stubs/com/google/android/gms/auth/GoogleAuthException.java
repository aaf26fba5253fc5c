package com.google.android.gms.auth;

/** Stands in for the play services auth library's GoogleAuthException: a failed auth call. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
