/*
 * Stateless marker value: every instance equals every other and all share one constant hash, and
 * the Parcel form is only an object header with no fields.
 */
package com.google.android.gms.chromesync.firstparty.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.ParcelWriter;
import unnamed.PasswordListInfoCreator;

public final class PasswordListInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PasswordListInfoCreator();

    public PasswordListInfo() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PasswordListInfo);
    }

    public final int hashCode() {
        return Objects.hash(0);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Opening the header and closing it straight away produces an object with no fields.
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
