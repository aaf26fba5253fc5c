/*
 * Serializes a contour as an array of points and an int type, writing the points as field 2 and
 * the type as field 3.
 */
package com.google.android.gms.vision.face.internal.client;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ContourParcelCreator;
import unnamed.ParcelWriter;

public final class ContourParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ContourParcelCreator();
    public PointF points[];
    public int type;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        // Each PointF is written as a typed element, with the caller's flags passed down
        // unchanged.
        ParcelWriter.writeTypedArray(out, 2, points, flags);
        int cType = type;
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(cType);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
