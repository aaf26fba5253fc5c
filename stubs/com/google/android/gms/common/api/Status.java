package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the play services client's Status: U the code, V the message, W a resolution.
 * It crosses binder calls as a parcelable: the code, the message, then the resolution if any.
 */
public final class Status implements Parcelable {
    public final int U;
    public final String V;
    public final PendingIntent W;

    /** A plain success, with no message or resolution. */
    public static final Status Y = new Status(0, null, null);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString(), parcel.readTypedObject(PendingIntent.CREATOR));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public Status(int code, String message, PendingIntent resolution) {
        this.U = code;
        this.V = message;
        this.W = resolution;
    }

    /** Whether the call succeeded (codes up to 0). */
    public final boolean j4() {
        return this.U <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(U);
        parcel.writeString(V);
        parcel.writeTypedObject(W, flags);
    }
}
