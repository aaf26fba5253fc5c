/*
 * Parcelable request with two strings and a long, written as fields 1 to 3 inside one object
 * header and rebuilt from a parcel by CREATOR.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.RequestIndexingCallRequestCreator;
import unnamed.ParcelWriter;

/**
 * RequestIndexingCall Request.
 */
public class RequestIndexingCall$Request extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new RequestIndexingCallRequestCreator();
    public String firstString;
    public String secondString;
    public long timestamp;

    public RequestIndexingCall$Request() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.firstString);
        ParcelWriter.writeString(dest, 2, this.secondString);
        // The long is written by hand: a header for field 3 that declares 8 bytes, then the raw
        // value, so the declared size must match the 8 bytes that writeLong emits.
        long timestamp = this.timestamp;
        ParcelWriter.writeFieldHeader(dest, 3, 8);
        dest.writeLong(timestamp);
        ParcelWriter.finishObjectHeader(startPosition, dest);
    }

    public RequestIndexingCall$Request(int i) {
    }
}
