/*
 * Writes a name, a value, a timeout in milliseconds and a source into a parcel as fields 1 through
 * 4.
 */
package com.google.android.gms.wallet.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.LoaderConfigCreator;
import unnamed.ParcelWriter;

public final class LoaderConfig extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new LoaderConfigCreator();
    public String name;
    public long timeoutMillis;
    public String source;
    public String value;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 1, this.name);
        // Field 2 is value, not source; the parcel order differs from the field declaration order.
        ParcelWriter.writeString(out, 2, this.value);
        long wsTimeout = this.timeoutMillis;
        // A long needs an eight-byte header, unlike the four used for ints.
        ParcelWriter.writeFieldHeader(out, 3, 8);
        out.writeLong(wsTimeout);
        ParcelWriter.writeString(out, 4, this.source);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
