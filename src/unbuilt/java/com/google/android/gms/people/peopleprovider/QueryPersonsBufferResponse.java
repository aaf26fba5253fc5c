/*
 * Returns queried persons as a DataHolder, together with the names of packages that could not be
 * reached. Callers iterate over or index the persons through personBuffer. Only dataHolder and
 * unreachablePackages are written to the parcel, so personBuffer must be set separately before
 * get, iterator or close is used; close releases it. Equality compares the holder by identity and
 * the package list by content.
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
import unnamed.PersonFromDataHolder;
import unnamed.QueryPersonsBufferResponseCreator;

public final class QueryPersonsBufferResponse extends AbstractSafeParcelable implements CloseableIterable, ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new QueryPersonsBufferResponseCreator();
    /**
     * Compared by reference in equals, so two different holder objects never match even if their
     * contents do.
     */
    public DataHolder dataHolder;
    /**
     * Written as a string list at field 2, and compared in order in equals.
     */
    public List unreachablePackages;
    /**
     * Not written to the parcel. get, iterator and close all call it directly, so each throws a
     * NullPointerException while it is null.
     */
    public PersonFromDataHolder personBuffer;

    @Override
    public final void close() {
        // Releasing the buffer is the only cleanup done here; dataHolder is not touched directly.
        this.personBuffer.release();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (obj instanceof QueryPersonsBufferResponse) {
            QueryPersonsBufferResponse queryPersonsBufferResponse = (QueryPersonsBufferResponse) obj;
            // The holder is compared with ==, and personBuffer is ignored entirely.
            z = this.dataHolder == queryPersonsBufferResponse.dataHolder && Objects.equals(this.unreachablePackages, queryPersonsBufferResponse.unreachablePackages);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Object get(int n) {
        // n is passed straight to the buffer, with no range check here.
        return this.personBuffer.get(n);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares; personBuffer does not count.
        return Objects.hash(this.dataHolder, this.unreachablePackages);
    }

    @Override
    public final Iterator iterator() {
        return this.personBuffer.iterator();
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
        // Only the holder and the package list are written; personBuffer is left out.
        ParcelWriter.writeParcelable(parcel, 1, this.dataHolder, n);
        ParcelWriter.writeStringList(2, parcel, this.unreachablePackages);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
