/*
 * Wraps one immutable feature version number and writes it as the only field of a Parcel object.
 */
package com.google.android.gms.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CastFeatureVersionsCreator;
import unnamed.ParcelWriter;

public class CastFeatureVersions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CastFeatureVersionsCreator();
    public final int featureVersion;

    public CastFeatureVersions(int i) {
        this.featureVersion = i;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader is handed back to finishObjectHeader once the
        // fields are written; the single int goes under field id 2.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.featureVersion);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
