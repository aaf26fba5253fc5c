package com.google.android.gms.auth.aang;

import android.net.Network;

import unnamed.AuthRequestBuilder;
import unnamed.ImmutableList3;

/** Stands in for the play services account client's request for an OAuth2 token. */
public final class GetTokenRequest {
    public GetTokenRequest(GoogleAccount account, String consumerPackage, String obfuscatedGaiaId,
            String delegateeUserId, int delegationType, Network network, ImmutableList3 oauth2Scopes,
            boolean preferCache, boolean suppressProgressScreen, boolean useNewExceptions) {
    }

    public static AuthRequestBuilder builder() {
        return new AuthRequestBuilder();
    }
}
