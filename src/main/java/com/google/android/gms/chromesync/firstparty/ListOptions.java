/*
 * Holds mutable paging and filter settings (a query, a limit, an offset and an optional start and
 * end date) and writes them to a Parcel, sending the dates as epoch milliseconds.
 */
package com.google.android.gms.chromesync.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Date;
import java.util.Objects;

import unnamed.ListOptionsCreator;
import unnamed.ParcelWriter;

public final class ListOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ListOptionsCreator();
    public String query;
    public Date startDate;
    public int limit;
    public Date endDate;
    public int offset;

    public ListOptions() {
    }

    public final boolean equals(Object obj) {
        ListOptions listOptions;
        // Equality looks only at query, limit and offset, so two options that differ only in
        // startDate or endDate count as equal.
        return this == obj || ((obj instanceof ListOptions) && (listOptions = (ListOptions) obj) != null && Objects.equals(this.query, listOptions.query) && Integer.valueOf(this.limit).equals(listOptions.limit) && Integer.valueOf(this.offset).equals(listOptions.offset));
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so options that are equal share a
        // hash.
        return Objects.hash(this.query, Integer.valueOf(this.limit), Integer.valueOf(this.offset));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.query);
        int pageLimit = this.limit;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(pageLimit);
        int pageOffset = this.offset;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(pageOffset);
        Date start = this.startDate;
        // A null date is written as a null Long; otherwise getTime gives milliseconds since the
        // epoch, so a date one second after the epoch is written as 1000 under id 4.
        ParcelWriter.writeLongObject(parcel, 4, start == null ? null : Long.valueOf(start.getTime()));
        Date end = this.endDate;
        // The end date follows the same rule under id 5.
        ParcelWriter.writeLongObject(parcel, 5, end != null ? Long.valueOf(end.getTime()) : null);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    public ListOptions(int i) {
    }
}
