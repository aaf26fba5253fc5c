/*
 * Parcelable pair of a result code and an eligibility flag, serialized as two 4-byte int fields
 * inside one object header.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchPasskeyEligibilityResponseCreator;
import unnamed.ParcelWriter;

public final class BatchPasskeyEligibilityResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new BatchPasskeyEligibilityResponseCreator();
    public int resultCode;
    public boolean eligible;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        // Field 1 is the flag, written as 1 or 0, and field 2 is the result code, the reverse of
        // declaration order, because field numbers and not declaration order fix the layout.
        dest.writeInt(this.eligible ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.resultCode);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
