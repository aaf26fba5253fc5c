/*
 * Writes an app id and a removal flag into a parcel as fields 2 and 3 of a safe-parcel object.
 */
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.RemoveHarmfulAppDataCreator;

public class RemoveHarmfulAppData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new RemoveHarmfulAppDataCreator();
    public int appId;
    public boolean removeAll;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The token must reach finishObjectHeader after the last field.
        int token = ParcelWriter.beginObjectHeader(20293, out);
        int wsAppId = appId;
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(wsAppId);
        boolean wsRemoveAll = removeAll;
        ParcelWriter.writeFieldHeader(out, 3, 4);
        // The boolean travels as a four-byte int: true becomes 1, false becomes 0.
        out.writeInt(((wsRemoveAll) ? 1 : 0));
        ParcelWriter.finishObjectHeader(token, out);
    }

}
