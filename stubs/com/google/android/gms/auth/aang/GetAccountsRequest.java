package com.google.android.gms.auth.aang;

import unnamed.GetAccountsRequestBuilder2;

/** Stands in for the play services account client's request for the device's accounts of a type. */
public final class GetAccountsRequest {
    public GetAccountsRequest(String accountType, Object unused1, Object unused2,
            boolean includeRestrictedAccounts, boolean includeTransientAccounts) {
    }

    /** Both flags default to false, so only the account type is left to set. */
    public static GetAccountsRequestBuilder2 builder() {
        GetAccountsRequestBuilder2 builder = new GetAccountsRequestBuilder2();
        builder.flags = 3;
        return builder;
    }
}
