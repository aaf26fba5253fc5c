package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's token answer: U, the token; V, its metadata. */
public final class GetTokenResponse {
    public String U;
    public Oauth2TokenMetadata V;
}
