/*
 * Carries one immutable experiment flag and writes it into a Parcel between an opening object
 * header and its closing call.
 */
package com.google.android.gms.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CastExperimentOptionsCreator;
import unnamed.ParcelWriter;

public class CastExperimentOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CastExperimentOptionsCreator();
    public final boolean experimentEnabled;

    public CastExperimentOptions(boolean experimentEnabled) {
        this.experimentEnabled = experimentEnabled;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // The boolean is stored as an int, 1 for true and 0 for false, under field id 2.
        parcel.writeInt(this.experimentEnabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
