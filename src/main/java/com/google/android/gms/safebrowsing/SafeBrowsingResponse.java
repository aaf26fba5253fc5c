/*
 * Carries a status, a threat type and an int array across a parcel, writing them as numbered
 * fields between an opening header and its closing call.
 */
package com.google.android.gms.safebrowsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.SafeBrowsingResponseCreator;

public final class SafeBrowsingResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SafeBrowsingResponseCreator();
    public int extras[];
    public int status;
    public int threatType;

    @Override
    public final String toString() {
        // Prints threatType and status only; extras is left out, so two responses with different
        // arrays can print the same.
        return (new StringBuilder(65)).append("SafeBrowsingResponse{threatType=").append(threatType).append(", status=").append(status).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        int wsStatus = status;
        // Field 2 declares four bytes, matching the single int written next.
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(wsStatus);
        int wsEx = threatType;
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(wsEx);
        ParcelWriter.writeIntArray(out, 4, this.extras);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
