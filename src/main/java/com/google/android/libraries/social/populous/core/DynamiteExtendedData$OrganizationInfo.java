/*
 * Immutable Parcelable that pairs a CustomerInfo with a ConsumerInfo, and either may be null. Both
 * are fixed in the constructor. equals and hashCode combine both through Objects, and
 * writeToParcel nests each one as a Parcelable.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.OrganizationInfoCreator;

public final class DynamiteExtendedData$OrganizationInfo implements Parcelable {
    /**
     * Each class in this group gives OrganizationInfoCreator its own byte: 0 here, 1 for
     * ConsumerInfo, 2 for CustomerInfo and 3 for CustomerId.
     */
    public static final Parcelable.Creator CREATOR = new OrganizationInfoCreator((byte) 0);
    public final DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo;
    public final DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo;

    public DynamiteExtendedData$OrganizationInfo(
            DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo,
            DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo) {
        this.customerInfo = customerInfo;
        this.consumerInfo = consumerInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DynamiteExtendedData$OrganizationInfo)) {
            return false;
        }

        DynamiteExtendedData$OrganizationInfo otherOrganizationInfo = (DynamiteExtendedData$OrganizationInfo) other;
        return Objects.equals(consumerInfo, otherOrganizationInfo.consumerInfo)
                && Objects.equals(customerInfo, otherOrganizationInfo.customerInfo);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(consumerInfo, customerInfo);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Customer info goes first, then consumer info. Parcel data is positional, so a reader
        // must take them back in that order.
        out.writeParcelable(customerInfo, flags);
        out.writeParcelable(consumerInfo, flags);
    }

}
