/*
 * Response reporting CpgEx feature support, carrying a common API Status and a list of features.
 * equals and hashCode use both fields. writeToParcel writes the Status as nested parcelable field
 * 1 and the list as typed list field 2, within one object header.
 */
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.FeatureSupportResponseCreator;
import unnamed.ParcelWriter;

public final class IsCpgExFeatureSupportedResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new FeatureSupportResponseCreator();
    /**
     * Unlike the other CpgEx responses here, this uses the common Status type rather than
     * CpgExRequestStatus.
     */
    public Status status;
    public ArrayList features;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof IsCpgExFeatureSupportedResponse) {
                IsCpgExFeatureSupportedResponse isCpgExFeatureSupportedResponse = (IsCpgExFeatureSupportedResponse) obj;
                // Both fields must match; a null status equals only another null status.
                if (Objects.equals(this.status, isCpgExFeatureSupportedResponse.status) && Objects.equals(this.features, isCpgExFeatureSupportedResponse.features)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // The features list contributes its element-based hash, so reordering the entries changes
        // the result.
        return Objects.hash(this.status, this.features);
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Object object;
        // The header position is cast back to int for the finish call once both fields are
        // written.
        object = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, n);
        ParcelWriter.writeTypedList(2, parcel, this.features);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
