/*
 * Response to a lookup of CpgEx data views, carrying a request status and a list of data views.
 * equals and hashCode use both fields. writeToParcel writes the status as nested parcelable field
 * 1 and the list as typed list field 2, inside one object header. The class declares no toString
 * of its own.
 */
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.CpgExDataViewResponseCreator;
import unnamed.ParcelWriter;

public final class GetCpgExDataViewByIdentifierResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new CpgExDataViewResponseCreator();
    /**
     * Written as a nested parcelable at field 1, with the caller's flags.
     */
    public CpgExRequestStatus status;
    /**
     * Compared element by element and in order, so reordering the views makes two responses
     * unequal.
     */
    public ArrayList dataViews;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof GetCpgExDataViewByIdentifierResponse) {
                GetCpgExDataViewByIdentifierResponse getCpgExDataViewByIdentifierResponse = (GetCpgExDataViewByIdentifierResponse) obj;
                if (Objects.equals(this.status, getCpgExDataViewByIdentifierResponse.status) && Objects.equals(this.dataViews, getCpgExDataViewByIdentifierResponse.dataViews)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // With both fields null the hash is 31*31 = 961.
        return Objects.hash(this.status, this.dataViews);
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Object object;
        // The header position is held in an Object-typed local and cast back to int for the finish
        // call, so it must stay an int value.
        object = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, n);
        ParcelWriter.writeTypedList(2, parcel, this.dataViews);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
