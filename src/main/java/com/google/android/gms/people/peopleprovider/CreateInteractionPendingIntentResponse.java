/*
 * Carries a single PendingIntent as a parcelable response and gives it value semantics. Equality
 * and the hash depend only on pendingIntent. writeToParcel writes that field as field 1, between a
 * header begin and a header finish on the same parcel.
 */
package com.google.android.gms.people.peopleprovider;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.ParcelWriter;
import unnamed.PendingIntentResponseCreator;

public final class CreateInteractionPendingIntentResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Used by the Parcelable machinery to rebuild instances, so it has to read field 1 back in the
     * same form writeToParcel writes it.
     */
    public static final Parcelable.Creator CREATOR = new PendingIntentResponseCreator();
    /**
     * May be null; equals, hashCode and toString all go through methods that accept null.
     */
    public PendingIntent pendingIntent;

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof CreateInteractionPendingIntentResponse) {
            CreateInteractionPendingIntentResponse createInteractionPendingIntentResponse = (CreateInteractionPendingIntentResponse) obj;
            // Objects.equals treats two null intents as equal, so two responses with no intent
            // compare equal.
            equal = Objects.equals(this.pendingIntent, createInteractionPendingIntentResponse.pendingIntent);
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // A null intent hashes to 0, which keeps it consistent with the null case in equals.
        return Objects.hashCode(this.pendingIntent);
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("pendingIntent", this.pendingIntent);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so the finish call can close the same object.
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // flags is passed through so the nested PendingIntent is written with the caller's write
        // flags.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
