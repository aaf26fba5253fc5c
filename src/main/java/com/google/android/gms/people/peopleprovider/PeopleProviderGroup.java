/*
 * Holds an immutable group record of six strings: a lookup key, a display name, the source package
 * and authority, and the matched selection type and value. All fields are final, so the single
 * constructor is the only place they are set. equals and hashCode use all six fields, and toString
 * lists them in declaration order. writeToParcel writes them as string fields 1 to 6, in that same
 * order.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.ParcelWriter;
import unnamed.PeopleProviderGroupCreator;

public final class PeopleProviderGroup extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new PeopleProviderGroupCreator();
    /**
     * All six fields are set once and never change; any may be null, because equals and hashCode
     * compare them through Objects.
     */
    public final String lookupKey;
    public final String displayName;
    public final String packageName;
    public final String authority;
    public final String matchedSelectionType;
    public final String matchedSelectionValue;

    /**
     * Stores the arguments as given, with no checks; the argument order matches field ids 1 to 6
     * in writeToParcel.
     */
    public PeopleProviderGroup(String lookupKey, String displayName, String packageName, String authority, String matchedSelectionType, String matchedSelectionValue) {
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.packageName = packageName;
        this.authority = authority;
        this.matchedSelectionType = matchedSelectionType;
        this.matchedSelectionValue = matchedSelectionValue;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof PeopleProviderGroup) {
                PeopleProviderGroup peopleProviderGroup = (PeopleProviderGroup) obj;
                // All six fields must match, and the && chain stops at the first difference. The
                // order of the checks therefore affects only speed, not the result.
                if (Objects.equals(this.lookupKey, peopleProviderGroup.lookupKey) && Objects.equals(this.displayName, peopleProviderGroup.displayName) && Objects.equals(this.packageName, peopleProviderGroup.packageName) && Objects.equals(this.authority, peopleProviderGroup.authority) && Objects.equals(this.matchedSelectionType, peopleProviderGroup.matchedSelectionType) && Objects.equals(this.matchedSelectionValue, peopleProviderGroup.matchedSelectionValue)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // The fields are passed in the same order equals checks them, so equal groups always hash
        // alike; null fields count as 0.
        return Objects.hash(this.lookupKey, this.displayName, this.packageName, this.authority, this.matchedSelectionType, this.matchedSelectionValue);
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("lookupKey", this.lookupKey);
        toStringHelper.addField("displayName", this.displayName);
        toStringHelper.addField("packageName", this.packageName);
        toStringHelper.addField("authority", this.authority);
        toStringHelper.addField("matchedSelectionType", this.matchedSelectionType);
        toStringHelper.addField("matchedSelectionValue", this.matchedSelectionValue);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is held until all six fields are written, then passed back to close
        // the object.
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // Field ids run from 1 to 6 in constructor order.
        ParcelWriter.writeString(parcel, 1, this.lookupKey);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.authority);
        ParcelWriter.writeString(parcel, 5, this.matchedSelectionType);
        ParcelWriter.writeString(parcel, 6, this.matchedSelectionValue);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
