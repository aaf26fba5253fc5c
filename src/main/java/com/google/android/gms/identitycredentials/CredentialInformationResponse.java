/*
 * Parcelable wrapper around a list of credential entries, written as a single typed-list field
 * numbered 1.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

import unnamed.CredentialInformationResponseCreator;
import unnamed.ParcelWriter;

public final class CredentialInformationResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CredentialInformationResponseCreator();
    public ArrayList credentialInformations;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        // writeTypedList takes the field number before the parcel, unlike the other ParcelWriter
        // helpers used in these classes.
        ParcelWriter.writeTypedList(1, dest, this.credentialInformations);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
