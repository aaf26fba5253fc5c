package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's error details: U, the user must consent remotely. */
public final class ErrorDetails {
    public boolean U;
}
