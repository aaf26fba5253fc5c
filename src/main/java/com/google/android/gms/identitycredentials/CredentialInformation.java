/*
 * Parcelable record describing one credential by id, type, status, priority and rank;
 * writeToParcel lays these out as fields 1 to 5, with the id as a string and the rest as 4-byte
 * ints.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CredentialInformationCreator;
import unnamed.ParcelWriter;

public final class CredentialInformation extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new CredentialInformationCreator();
    public int credentialType;
    public int credentialStatus;
    public String credentialId;
    public int credentialRank;
    public int credentialPriority;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        // The id comes first as field 1 even though it is declared third.
        ParcelWriter.writeString(dest, 1, this.credentialId);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.credentialType);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.credentialStatus);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        // Priority takes field 4 and rank takes field 5, so keep these numbers when reordering
        // declarations.
        dest.writeInt(this.credentialPriority);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.credentialRank);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
