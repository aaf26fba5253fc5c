package com.google.android.gms.auth.aang;

import com.google.android.gms.common.api.Status;

/** Stands in for the play services account client's failure that a resolution (U) can fix. */
public final class ResolvableAuthClientException extends AuthClientException {
    public ErrorDetails U;

    public ResolvableAuthClientException(Status status) {
        super(status);
    }
}
