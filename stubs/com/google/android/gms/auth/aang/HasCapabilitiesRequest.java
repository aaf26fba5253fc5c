package com.google.android.gms.auth.aang;

import java.util.List;

/** Stands in for the play services account client's capability request for an account. */
public final class HasCapabilitiesRequest {
    public HasCapabilitiesRequest(GoogleAccount account, List capabilities) {
    }
}
