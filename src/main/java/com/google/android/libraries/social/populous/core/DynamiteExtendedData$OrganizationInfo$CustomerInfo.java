/*
 * Parcelable holder for one mutable CustomerId that compares, hashes and parcels by that id alone.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.OrganizationInfoCreator;

public final class DynamiteExtendedData$OrganizationInfo$CustomerInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OrganizationInfoCreator((byte) 2);
    /**
     * May be null, because equals and hashCode reach it through Objects; it is also the only field
     * written to the parcel.
     */
    public DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        return other instanceof DynamiteExtendedData$OrganizationInfo$CustomerInfo && Objects.equals(
                customerId, ((DynamiteExtendedData$OrganizationInfo$CustomerInfo) other)
                        .customerId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(customerId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Nests the id as its own Parcelable and passes the caller's flags through, so it is
        // written the same way as its parent.
        parcel.writeParcelable(customerId, i);
    }

}
