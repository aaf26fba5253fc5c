/*
 * Holds an immutable int version and token string and writes them into a parcel as fields 2 and 3.
 */
package com.google.android.gms.wallet.firstparty.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.SecurePaymentsDataCreator;

public class SecurePaymentsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SecurePaymentsDataCreator();
    public final String token;
    public final int version;

    public SecurePaymentsData(int version, String token) {
        this.version = version;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This int token shadows the String field of the same name, so the field must be read as
        // this.token below.
        int token = ParcelWriter.beginObjectHeader(20293, out);
        int wsVersion = this.version;
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(wsVersion);
        ParcelWriter.writeString(out, 3, this.token);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
