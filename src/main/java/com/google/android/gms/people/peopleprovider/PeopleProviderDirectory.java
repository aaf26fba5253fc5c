/*
 * Pairs a package name with an authority string as a parcelable value. Both fields take part in
 * equals and hashCode, so two directories match only if both strings match, nulls included.
 * writeToParcel writes them as string fields 1 and 2, in that order.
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
import unnamed.PeopleProviderDirectoryCreator;

public final class PeopleProviderDirectory extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new PeopleProviderDirectoryCreator();
    /**
     * Either string may be null; the comparison and the hash both go through Objects, which
     * accepts null.
     */
    public String packageName;
    public String authority;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof PeopleProviderDirectory) {
                PeopleProviderDirectory peopleProviderDirectory = (PeopleProviderDirectory) obj;
                // Both fields must match, so the same package with another authority is a
                // different directory.
                if (Objects.equals(this.packageName, peopleProviderDirectory.packageName) && Objects.equals(this.authority, peopleProviderDirectory.authority)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // Objects.hash computes 31*(31 + h(packageName)) + h(authority), counting null as 0, so
        // two null fields hash to 961.
        return Objects.hash(this.packageName, this.authority);
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("packageName", this.packageName);
        toStringHelper.addField("authority", this.authority);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // Each string is tagged with its own field id: 1 for the package and 2 for the authority.
        ParcelWriter.writeString(parcel, 1, this.packageName);
        ParcelWriter.writeString(parcel, 2, this.authority);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
