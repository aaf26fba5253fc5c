package com.google.android.gms.auth;

import android.accounts.Account;

/** Stands in for the play services auth library's request: does account have these capabilities. */
public final class HasCapabilitiesRequest {
    public HasCapabilitiesRequest(Account account, String[] capabilities, String consumerPackage) {
    }
}
