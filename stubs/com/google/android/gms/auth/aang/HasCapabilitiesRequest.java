package com.google.android.gms.auth.aang;

import java.util.List;

/** Stands in for the play services account client's capability request for an account. */
public final class HasCapabilitiesRequest {
    public final GoogleAccount account;
    public final List capabilities;

    public HasCapabilitiesRequest(GoogleAccount account, List capabilities) {
        this.account = account;
        this.capabilities = capabilities;
    }
}
