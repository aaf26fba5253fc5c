/*
 * Returns queried groups as a DataHolder, together with the names of packages that could not be
 * reached. Callers iterate over or index the groups through groupBuffer. Only dataHolder and
 * unreachablePackages are written to the parcel, so groupBuffer must be set separately before get,
 * iterator or close is used; close releases it. Equality compares the holder by identity and the
 * package list by content.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.BundleUtils4;
import unnamed.CloseableIterable;
import unnamed.FieldDescriptionBuilder;
import unnamed.ParcelWriter;
import unnamed.PeopleProviderGroupCursor;
import unnamed.QueryGroupsBufferResponseCreator;

public final class QueryGroupsBufferResponse extends AbstractSafeParcelable implements CloseableIterable, ReflectedParcelable {
    /**
     * Compared by reference in equals, so two different holder objects never match even if their
     * contents do.
     */
    public DataHolder dataHolder;
    public static final Parcelable.Creator CREATOR = new QueryGroupsBufferResponseCreator();
    /**
     * Written as a string list at field 2, and compared in order in equals.
     */
    public List unreachablePackages;
    /**
     * Not written to the parcel. get, iterator and close all call it directly, so each throws a
     * NullPointerException while it is null.
     */
    public PeopleProviderGroupCursor groupBuffer;

    @Override
    public final void close() {
        // Releasing the buffer is the only cleanup done here; dataHolder is not touched directly.
        this.groupBuffer.release();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (obj instanceof QueryGroupsBufferResponse) {
            QueryGroupsBufferResponse queryGroupsBufferResponse = (QueryGroupsBufferResponse) obj;
            // The holder is compared with ==, and groupBuffer is ignored entirely.
            z = this.dataHolder == queryGroupsBufferResponse.dataHolder && Objects.equals(this.unreachablePackages, queryGroupsBufferResponse.unreachablePackages);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Object get(int n) {
        // n is passed straight to the buffer, with no range check here.
        return this.groupBuffer.get(n);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares; groupBuffer does not count.
        return Objects.hash(this.dataHolder, this.unreachablePackages);
    }

    @Override
    public final Iterator iterator() {
        return this.groupBuffer.iterator();
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils4.createWrapper(this);
        toStringHelper.addField("dataHolder", this.dataHolder);
        toStringHelper.addField("unreachablePackages", this.unreachablePackages);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Object object;
        object = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        // Only the holder and the package list are written; groupBuffer is left out.
        ParcelWriter.writeParcelable(parcel, 1, this.dataHolder, n);
        ParcelWriter.writeStringList(2, parcel, this.unreachablePackages);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
