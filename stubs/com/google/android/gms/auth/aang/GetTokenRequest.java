package com.google.android.gms.auth.aang;

import unnamed.AuthRequestBuilder;
import unnamed.ImmutableList3;

/** Stands in for the play services account client's request for an OAuth2 token. */
public final class GetTokenRequest {
    public final GoogleAccount account;
    public final String obfuscatedGaiaId;
    public final ImmutableList3 oauth2Scopes;
    public final boolean useNewExceptions;

    public GetTokenRequest(GoogleAccount account, String obfuscatedGaiaId, ImmutableList3 oauth2Scopes,
            boolean useNewExceptions) {
        this.account = account;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.oauth2Scopes = oauth2Scopes;
        this.useNewExceptions = useNewExceptions;
    }

    public static AuthRequestBuilder builder() {
        return new AuthRequestBuilder();
    }
}
