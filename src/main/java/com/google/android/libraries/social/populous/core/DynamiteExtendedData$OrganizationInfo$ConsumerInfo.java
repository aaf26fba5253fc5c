/*
 * Parcelable value type with no fields, so every instance equals every other, all share one
 * constant hash, and parceling writes nothing.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OrganizationInfoCreator;

public final class DynamiteExtendedData$OrganizationInfo$ConsumerInfo implements Parcelable {
    /**
     * The byte handed to the shared OrganizationInfoCreator differs for each sibling class: 0, 1,
     * 2 and 3.
     */
    public static final Parcelable.Creator CREATOR = new OrganizationInfoCreator((byte) 1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof DynamiteExtendedData$OrganizationInfo$ConsumerInfo);
    }

    @Override
    public final int hashCode() {
        return 1000003;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

}
