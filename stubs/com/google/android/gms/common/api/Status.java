package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stands in for the play services client's Status: U the code, V the message, W a resolution. */
public final class Status {
    public final int U;
    public final String V;
    public final PendingIntent W;

    public Status(int code, String message, PendingIntent resolution) {
        this.U = code;
        this.V = message;
        this.W = resolution;
    }

    /** Whether the call succeeded (codes up to 0). */
    public final boolean j4() {
        return this.U <= 0;
    }
}
