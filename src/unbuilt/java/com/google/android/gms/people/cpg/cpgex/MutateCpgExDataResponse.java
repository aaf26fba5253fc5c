/*
 * Response to a CpgEx data mutation, carrying a request status and a list of results. Both fields
 * drive equals and hashCode. writeToParcel stores the status as nested parcelable field 1 and the
 * results as typed list field 2, within one object header.
 */
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.MutateCpgExDataResponseCreator;
import unnamed.ParcelWriter;

public final class MutateCpgExDataResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new MutateCpgExDataResponseCreator();
    public CpgExRequestStatus status;
    /**
     * Results are compared element by element and in order, so one reordered entry makes two
     * responses unequal.
     */
    public ArrayList results;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MutateCpgExDataResponse) {
                MutateCpgExDataResponse mutateCpgExDataResponse = (MutateCpgExDataResponse) obj;
                if (Objects.equals(this.status, mutateCpgExDataResponse.status) && Objects.equals(this.results, mutateCpgExDataResponse.results)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Objects.hash of two nulls gives 961, the same as for any other instance with both fields
        // null.
        return Objects.hash(this.status, this.results);
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Object object;
        object = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, n);
        // The typed list is written without flags, unlike the status above it.
        ParcelWriter.writeTypedList(2, parcel, this.results);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
