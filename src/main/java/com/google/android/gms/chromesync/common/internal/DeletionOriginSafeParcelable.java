/*
 * Wraps a byte array and writes it as field 1 of a Parcel object; the constructor keeps the
 * reference it is given rather than a copy.
 */
package com.google.android.gms.chromesync.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.DeletionOriginCreator;
import unnamed.ParcelWriter;

public class DeletionOriginSafeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DeletionOriginCreator();

    public final byte[] originData;

    public DeletionOriginSafeParcelable(byte[] originData) {
        this.originData = originData;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // writeByteArray takes the field id itself, so no separate writeFieldHeader call comes
        // before it.
        ParcelWriter.writeByteArray(parcel, 1, this.originData);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
