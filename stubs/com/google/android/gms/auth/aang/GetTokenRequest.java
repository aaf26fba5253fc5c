package com.google.android.gms.auth.aang;

import unnamed.AuthRequestBuilder;
import unnamed.ImmutableList3;

/** Stands in for the play services account client's request for an OAuth2 token. */
public final class GetTokenRequest {
    public GetTokenRequest(GoogleAccount account, String obfuscatedGaiaId, ImmutableList3 oauth2Scopes,
            boolean useNewExceptions) {
    }

    public static AuthRequestBuilder builder() {
        return new AuthRequestBuilder();
    }
}
