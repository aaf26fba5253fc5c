/*
 * Parcelable response that pairs a Status with a CorpusStatus. The status is reachable through
 * Result.getStatus and the corpus status through its public field, and both are written inside one
 * object header.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.CorpusStatus;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCorpusStatusCallResponseCreator;
import unnamed.Result;
import unnamed.SafeParcelWriter;

/**
 * GetCorpusStatusCall Response.
 */
public class GetCorpusStatusCall$Response extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new GetCorpusStatusCallResponseCreator();
    /**
     * Written as field 2, and it may be null if it was never set.
     */
    public CorpusStatus corpusStatus;
    public Status status;

    public GetCorpusStatusCall$Response() {
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Status is written first as field 1, then corpusStatus as field 2, and the caller's flags
        // are forwarded to both nested writes.
        SafeParcelWriter.writeParcelable(dest, 1, this.status, flags);
        SafeParcelWriter.writeParcelable(dest, 2, this.corpusStatus, flags);
        SafeParcelWriter.finishObjectHeader(dest, startPosition);
    }

    public GetCorpusStatusCall$Response(int i) {
    }
}
