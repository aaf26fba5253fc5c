/*
 * Parcelable result of a clear-corpus call that carries only a Status, which is exposed through
 * Result.getStatus and written as field 1 of one object header.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ClearCorpusCallResponseCreator;
import unnamed.Result;
import unnamed.ParcelWriter;

/**
 * ClearCorpusCall Response.
 */
public class ClearCorpusCall$Response extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new ClearCorpusCallResponseCreator();
    /**
     * Stays null until it is set, and getStatus then returns null.
     */
    public Status status;

    public ClearCorpusCall$Response() {
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPosition = ParcelWriter.beginObjectHeader(20293, dest);
        // The caller's flags are passed down so that the nested Status is written with the same
        // flags.
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        ParcelWriter.finishObjectHeader(startPosition, dest);
    }

    public ClearCorpusCall$Response(int i) {
    }
}
