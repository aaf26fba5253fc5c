/*
 * Parcelable wrapper around one mutable string. Equality, hashing and parceling all depend on that
 * string alone, and a null value is allowed.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.OrganizationInfoCreator;

public final class DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OrganizationInfoCreator((byte) 3);
    /**
     * Public and mutable, and hashCode depends on it, so set it before the object goes into a
     * hashed collection.
     */
    public String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        return other instanceof DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId
                && Objects.equals(value, (
                (DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId) other).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the string is written, and writeString also accepts a null value.
        parcel.writeString(value);
    }

}
