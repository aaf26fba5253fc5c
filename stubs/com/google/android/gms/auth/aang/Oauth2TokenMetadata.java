package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's token metadata: U, the expiry (or null). */
public final class Oauth2TokenMetadata {
    public Long U;
}
