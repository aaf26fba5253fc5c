package com.google.android.gms.auth.aang;

import com.google.android.gms.common.api.Status;

/** Stands in for the play services account client's failure, carrying the service's status. */
public class AuthClientException extends Exception {
    public final Status status;

    public AuthClientException(Status status) {
        super(status.U + ": " + status.V);
        this.status = status;
    }

    public final int getStatusCode() {
        return this.status.U;
    }
}
