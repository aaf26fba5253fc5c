/*
 * Holds three ints and a flag and writes them into a parcel as four numbered fields, ids 1 to 4 in
 * order, between an object header and its finish.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ComplianceOptionsCreator;
import unnamed.ParcelWriter;

/**
 * Three ints (ids 1 to 3) and a flag (id 4), as ComplianceOptionsCreator reads them.
 */
public final class ComplianceOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ComplianceOptionsCreator();
    public final int U;
    public final int V;
    public final int W;
    public final boolean X;

    public ComplianceOptions(int first, int second, int third, boolean flag) {
        this.U = first;
        this.V = second;
        this.W = third;
        this.X = flag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start marks where the header begins, and finishObjectHeader takes it back to close the
        // object, so every field has to be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.U);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.V);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.W);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        // The flag goes out as an int, 1 for true and 0 for false, with the same kind of header as
        // the ints.
        dest.writeInt(this.X ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
