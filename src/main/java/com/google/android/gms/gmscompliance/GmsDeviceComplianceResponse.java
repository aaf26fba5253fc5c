/*
 * Parcelable result carrying a status code, a compliance flag, a resolution PendingIntent, an
 * action-required flag, a millisecond timestamp and a byte payload. writeToParcel writes them as
 * numbered fields 1 to 6 between beginObjectHeader and finishObjectHeader, and CREATOR is the
 * factory Android uses to rebuild instances from a Parcel.
 */
package com.google.android.gms.gmscompliance;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.DeviceComplianceResponseCreator;
import unnamed.ParcelWriter;

public class GmsDeviceComplianceResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DeviceComplianceResponseCreator();
    public int status;
    public boolean compliant;
    public PendingIntent resolutionIntent;
    public boolean actionRequired;
    public long timestampMillis;
    public byte[] data;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Pass the returned position to finishObjectHeader once every field has been written.
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.status);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false.
        dest.writeInt(this.compliant ? 1 : 0);
        ParcelWriter.writeParcelable(dest, 3, this.resolutionIntent, flags);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.actionRequired ? 1 : 0);
        // The size is 8 here because the timestamp is a long.
        ParcelWriter.writeFieldHeader(dest, 5, 8);
        dest.writeLong(this.timestampMillis);
        ParcelWriter.writeByteArray(dest, 6, this.data);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
