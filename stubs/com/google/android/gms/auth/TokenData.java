package com.google.android.gms.auth;

/** Stands in for the play services auth library's token: V is the token, W its expiry (or null). */
public final class TokenData {
    public final String V;
    public final Long W;

    public TokenData(String token, Long expiration) {
        this.V = token;
        this.W = expiration;
    }
}
