/*
 * Holds one long and writes it into a parcel as field 1 between an object header and its finish.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.SourceUserContextCreator;

/**
 * One long (id 1), as SourceUserContextCreator reads it.
 */
public final class SourceUserContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SourceUserContextCreator();
    /**
     * Not final, so it stays 0 until a caller sets it and is written as it stands when parcelled.
     */
    public long U;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 8);
        dest.writeLong(this.U);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
