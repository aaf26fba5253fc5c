/*
 * Reports a single integer, supportedBackendType, in a parcelable response. Two responses are
 * equal exactly when the integers match, and the hash is the integer itself. writeToParcel writes
 * the value as field 1, using an explicit field header followed by the raw int.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.IsPeopleProviderSupportedResponseCreator;
import unnamed.ParcelWriter;

public final class IsPeopleProviderSupportedResponse extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new IsPeopleProviderSupportedResponseCreator();
    /**
     * Primitive, so it is 0 when never set; no value is treated as special here.
     */
    public int supportedBackendType;

    @Override
    public final boolean equals(Object obj) {
        // equal starts as true, so both the identity case and a matching value return true; every
        // other path reaches the false assignment.
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof IsPeopleProviderSupportedResponse) {
                IsPeopleProviderSupportedResponse isPeopleProviderSupportedResponse = (IsPeopleProviderSupportedResponse) obj;
                if (this.supportedBackendType == isPeopleProviderSupportedResponse.supportedBackendType) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        Integer n;
        n = Integer.valueOf(this.supportedBackendType);
        // Integer.hashCode returns the value itself, so 3 hashes to 3.
        return n.hashCode();
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("supportedBackendType", this.supportedBackendType);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The begin call must come before the field is read and written.
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        int supportedBackendType = this.supportedBackendType;
        // The header names field 1 with a length of 4, the byte size of the int that writeInt puts
        // next; the two must agree.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(supportedBackendType);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
