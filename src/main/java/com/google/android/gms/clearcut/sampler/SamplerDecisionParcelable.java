/*
 * Records a mutable sampled flag with a long timestamp and writes both to a Parcel as fields 1 and
 * 2.
 */
package com.google.android.gms.clearcut.sampler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.SamplerDecisionParcelableCreator;

public class SamplerDecisionParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SamplerDecisionParcelableCreator();
    public boolean sampled;
    public long timestamp;

    public SamplerDecisionParcelable() {
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        boolean sampled = this.sampled;
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(sampled ? 1 : 0);
        long timestamp = this.timestamp;
        // The header size 8 pairs with the eight-byte writeLong that follows, as size 4 pairs with
        // writeInt for field 1.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
