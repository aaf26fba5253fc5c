/*
 * Groups a list of log events with an error record, exposes the list as read-only, and writes both
 * to a Parcel as a typed list and a nested parcelable.
 */
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Collections;
import java.util.List;

import unnamed.BatchedLogEventParcelableCreator;
import unnamed.ParcelWriter;

public class BatchedLogEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BatchedLogEventParcelableCreator();
    public final List logEvents;
    public final BatchedLogErrorParcelable errors;

    public BatchedLogEventParcelable(List list, BatchedLogErrorParcelable batchedLogErrorParcelable) {
        // unmodifiableList returns a read-only view rather than a copy, so later changes to the
        // caller's list still show through, and a null list throws NullPointerException here.
        this.logEvents = Collections.unmodifiableList(list);
        this.errors = batchedLogErrorParcelable;
    }

    public final String toString() {
        return "BatchedLogEventParcelable[LogEvents: " + String.valueOf(this.logEvents) + "]\nBatchedLogErrors: " + String.valueOf(this.errors) + "]\n";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(1, parcel, this.logEvents);
        // The incoming flags are passed on, so the nested errors object is written with the same
        // flags as its container.
        ParcelWriter.writeParcelable(parcel, 2, this.errors, i);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
