package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's token answer: U, the token; V, its metadata. */
public final class GetTokenResponse {
    public final String U;
    public final Oauth2TokenMetadata V;

    public GetTokenResponse(String token, Oauth2TokenMetadata metadata) {
        this.U = token;
        this.V = metadata;
    }
}
