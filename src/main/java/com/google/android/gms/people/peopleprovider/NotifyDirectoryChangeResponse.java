/*
 * Carries one boolean, accepted, as a parcelable response. Equality compares the flag, and the
 * hash comes from the boxed Boolean. writeToParcel writes the flag as 1 or 0 in int field 1.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.NotifyDirectoryChangeResponseCreator;
import unnamed.ParcelWriter;

public final class NotifyDirectoryChangeResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new NotifyDirectoryChangeResponseCreator();
    /**
     * False when never set.
     */
    public boolean accepted;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof NotifyDirectoryChangeResponse) {
                NotifyDirectoryChangeResponse notifyDirectoryChangeResponse = (NotifyDirectoryChangeResponse) obj;
                // The class is final and checked with instanceof, so a
                // RequestDirectoryRefreshResponse with the same flag is still not equal.
                if (this.accepted == notifyDirectoryChangeResponse.accepted) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        Boolean bl;
        bl = this.accepted;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only those two hashes occur.
        return bl.hashCode();
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("accepted", this.accepted);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the begin result at the end.
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // True is written as 1 and false as 0.
        int fieldValue = this.accepted ? 1 : 0;
        // The length 4 matches the single int written on the next line.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(fieldValue);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
