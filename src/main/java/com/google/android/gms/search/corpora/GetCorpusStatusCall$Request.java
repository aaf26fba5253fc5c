/*
 * Parcelable request holding two strings, which writeToParcel stores as fields 1 and 2 inside one
 * object header, and CREATOR rebuilds it from a parcel.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCorpusStatusCallRequestCreator;
import unnamed.ParcelWriter;

/**
 * GetCorpusStatusCall Request.
 */
public class GetCorpusStatusCall$Request extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetCorpusStatusCallRequestCreator();
    public String firstString;
    public String secondString;

    public GetCorpusStatusCall$Request() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be handed to finishObjectHeader once all fields are
        // written.
        int startPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.firstString);
        ParcelWriter.writeString(dest, 2, this.secondString);
        ParcelWriter.finishObjectHeader(startPosition, dest);
    }

    public GetCorpusStatusCall$Request(int i) {
    }
}
