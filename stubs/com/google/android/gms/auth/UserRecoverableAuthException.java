package com.google.android.gms.auth;

import android.app.PendingIntent;

/** Stands in for the play services auth library's exception for a failure the user can resolve. */
public class UserRecoverableAuthException extends GoogleAuthException {
    public final PendingIntent pendingIntent;

    public UserRecoverableAuthException(String message, PendingIntent pendingIntent) {
        super(message);
        this.pendingIntent = pendingIntent;
    }
}
