/*
 * Carries a single origin string as a request value and writes it as field 1 of a Parcel object.
 */
package com.google.android.gms.chromesync.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ListAffiliatedPasswordsRequestCreator;
import unnamed.ParcelWriter;

public final class ListAffiliatedPasswordsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListAffiliatedPasswordsRequestCreator();

    public final String origin;

    public ListAffiliatedPasswordsRequest(String origin) {
        this.origin = origin;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // writeString receives the stored reference unchanged, including null when the constructor
        // was given null.
        ParcelWriter.writeString(parcel, 1, this.origin);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
