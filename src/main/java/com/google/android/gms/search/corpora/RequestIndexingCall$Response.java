/*
 * Parcelable response that carries a Status together with a flag named indexed. The status is
 * exposed through Result.getStatus, and both values are written inside one object header.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.RequestIndexingCallResponseCreator;
import unnamed.Result;
import unnamed.ParcelWriter;

/**
 * RequestIndexingCall Response.
 */
public class RequestIndexingCall$Response extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new RequestIndexingCallResponseCreator();
    public boolean indexed;
    public Status status;

    public RequestIndexingCall$Response() {
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        // The boolean is written as a 4-byte int under field 2, 1 for true and 0 for false, and
        // the header size of 4 must match what writeInt emits.
        boolean indexed = this.indexed;
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(indexed ? 1 : 0);
        ParcelWriter.finishObjectHeader(startPosition, dest);
    }

    public RequestIndexingCall$Response(int i) {
    }
}
