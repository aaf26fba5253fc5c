package com.google.android.gms.common.api;

/** Stands in for the play services client's ApiException: a failed call and its status. */
public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.U + ": " + (status.V != null ? status.V : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
