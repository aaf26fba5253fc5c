/*
 * Parcelable request carrying two strings, which writeToParcel stores as fields 1 and 2 inside one
 * object header, while CREATOR builds instances when the parcel is read back.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ClearCorpusCallRequestCreator;
import unnamed.ParcelWriter;

/**
 * ClearCorpusCall Request.
 */
public class ClearCorpusCall$Request extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ClearCorpusCallRequestCreator();
    public String firstString;
    public String secondString;

    public ClearCorpusCall$Request() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position is kept so that finishObjectHeader can close the object after both
        // strings are written.
        int startPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.firstString);
        ParcelWriter.writeString(dest, 2, this.secondString);
        ParcelWriter.finishObjectHeader(startPosition, dest);
    }

    public ClearCorpusCall$Request(int i) {
    }
}
