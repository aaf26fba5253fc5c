package com.google.android.gms.auth;

/** Stands in for the play services auth library's token: V is the token, W its expiry (or null). */
public final class TokenData {
    public String V;
    public Long W;
}
