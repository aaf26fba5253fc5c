/*
 * Serializes a single byte array into a parcel in the safe-parcel layout, with CREATOR handling
 * the reverse direction.
 */
package com.google.android.gms.potokens;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.PoTokenCreator;

public class PoToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PoTokenCreator();
    public byte[] poToken;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        // Stored as field 1; values are matched by this number, so renumbering it changes the
        // parcel format.
        ParcelWriter.writeByteArray(out, 1, this.poToken);
        ParcelWriter.finishObjectHeader(token, out);
    }
}
