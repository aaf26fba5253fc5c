/*
 * Parcelable holder for one PendingIntent, written as field 1 inside an object header; it also
 * implements ReflectedParcelable, and CREATOR builds instances back from a Parcel.
 */
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.PendingBatchPasskeyHandleCreator;

public final class PendingBatchPasskeyHandle extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new PendingBatchPasskeyHandleCreator();
    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        // The caller's flags are forwarded, so the PendingIntent is written under the same
        // parcelable-write flags as its container.
        ParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
