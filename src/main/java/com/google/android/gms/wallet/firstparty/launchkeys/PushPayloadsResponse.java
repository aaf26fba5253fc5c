/*
 * Declares a parcelable response with no fields, so serializing it writes only an empty
 * safe-parcel object.
 */
package com.google.android.gms.wallet.firstparty.launchkeys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.PushPayloadsResponseCreator;

public final class PushPayloadsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PushPayloadsResponseCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Even with no fields the begin and finish calls run, leaving an empty object in the
        // parcel.
        int token = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
