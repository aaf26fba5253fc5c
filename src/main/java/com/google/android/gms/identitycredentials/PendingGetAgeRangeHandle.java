/*
 * Parcelable handle pairing a PendingIntent with a Bundle of extras, written as fields 1 and 2
 * between beginObjectHeader and finishObjectHeader.
 */
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.PendingGetAgeRangeHandleCreator;

public final class PendingGetAgeRangeHandle extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PendingGetAgeRangeHandleCreator();
    public PendingIntent pendingIntent;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);
        // The extras Bundle goes through writeBundle as field 2; the parcelable-write flags are
        // used only for the PendingIntent.
        ParcelWriter.writeBundle(dest, 2, this.extras);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
