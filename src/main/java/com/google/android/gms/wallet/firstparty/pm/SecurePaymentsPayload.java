/*
 * Bundles an encrypted byte array with an array of SecurePaymentsData entries, both fixed at
 * construction, and writes them as fields 2 and 3.
 */
package com.google.android.gms.wallet.firstparty.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.SecurePaymentsPayloadCreator;

/**
 * Unlike SecurePaymentsData, this type also implements ReflectedParcelable.
 */
public class SecurePaymentsPayload extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new SecurePaymentsPayloadCreator();
    public final byte[] encryptedPayload;
    public final SecurePaymentsData[] paymentsData;

    public SecurePaymentsPayload(byte[] encryptedPayload, SecurePaymentsData[] paymentsData) {
        this.encryptedPayload = encryptedPayload;
        this.paymentsData = paymentsData;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeByteArray(out, 2, this.encryptedPayload);
        // Flags are forwarded so each SecurePaymentsData entry is written with the same parcel
        // flags as this object.
        ParcelWriter.writeTypedArray(out, 3, this.paymentsData, flags);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
