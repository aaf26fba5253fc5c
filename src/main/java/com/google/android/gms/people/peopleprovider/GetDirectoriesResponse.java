/*
 * Wraps a list of directories for transfer through a Parcel. Equality, the hash and the string
 * form all depend only on that list. writeToParcel stores the list as typed field 1, inside a
 * header opened and closed on the same parcel.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;
import java.util.Objects;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.GetDirectoriesResponseCreator;
import unnamed.ParcelWriter;

public final class GetDirectoriesResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new GetDirectoriesResponseCreator();
    /**
     * Raw List; it is written with writeTypedList, so its elements are written as typed
     * parcelables.
     */
    public List directories;

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof GetDirectoriesResponse) {
            GetDirectoriesResponse getDirectoriesResponse = (GetDirectoriesResponse) obj;
            // List equality compares elements in order, so [a, b] and [b, a] are not equal, and
            // two null lists are equal.
            equal = Objects.equals(this.directories, getDirectoriesResponse.directories);
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // A null list hashes to 0; otherwise the list's own element-based hash is used.
        return Objects.hashCode(this.directories);
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("directories", this.directories);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // Unlike writeParcelable, this call takes no flags argument.
        ParcelWriter.writeTypedList(1, parcel, this.directories);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
