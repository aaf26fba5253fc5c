/*
 * Parcelable response wrapping a single PendingIntent, written as field 1; equality and hashing
 * depend on that intent alone.
 */
package com.google.android.gms.kids;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.GetParentVerificationIntentResponseCreator;
import unnamed.ParcelWriter;

public final class GetParentVerificationIntentResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetParentVerificationIntentResponseCreator();
    public PendingIntent pendingIntent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetParentVerificationIntentResponse)) return false;
        GetParentVerificationIntentResponse otherResponse = (GetParentVerificationIntentResponse) other;
        // Objects.equals is null-safe, so two responses without an intent are equal.
        if (!Objects.equals(this.pendingIntent, otherResponse.pendingIntent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same single field keeps hashCode consistent with equals.
        return Objects.hash(this.pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        // Parcelable flags from the caller pass through unchanged to the intent's own write.
        ParcelWriter.writeParcelable(dest, 1, this.pendingIntent, flags);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
