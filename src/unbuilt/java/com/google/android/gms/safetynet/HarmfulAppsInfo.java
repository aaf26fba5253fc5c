/*
 * Writes a long timestamp, an array of HarmfulAppsData entries, an int scan type and a boolean
 * pending flag into a parcel as fields 2 to 5.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.HarmfulAppsInfoCreator;
import unnamed.ParcelWriter;

public class HarmfulAppsInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new HarmfulAppsInfoCreator();
    public HarmfulAppsData harmfulApps[];
    public int scanType;
    public boolean pendingScan;
    public long scanTimestamp;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opens with beginHeader and must close with finishHeader using this token, unlike the
        // object-header pair in the other types.
        int token = ParcelWriter.beginHeader(20293, out);
        long wsScanTimestamp = scanTimestamp;
        ParcelWriter.writeFieldHeader(out, 2, 8);
        out.writeLong(wsScanTimestamp);
        ParcelWriter.writeTypedArray(out, 3, harmfulApps, flags);
        int wsScanType = scanType;
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(wsScanType);
        boolean wsPendingScan = pendingScan;
        ParcelWriter.writeFieldHeader(out, 5, 4);
        // pendingScan goes out as an int, 1 for true and 0 for false.
        out.writeInt(((wsPendingScan) ? 1 : 0));
        ParcelWriter.finishHeader(token, out);
    }

}
