/*
 * Carries one int through a parcel: writeToParcel writes it bare, with no header, and CREATOR
 * reads it back with a single readInt, so the two sides must keep the same count and order.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;

/** The payload a default runtime configuration starts with: empty (defaultsMask takes every default). */
public final class MutableShareKitPayloadImpl implements ShareKitPayload {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new MutableShareKitPayloadImpl(parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new MutableShareKitPayloadImpl[size];
        }
    };

    public final int defaultsMask;

    public MutableShareKitPayloadImpl(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(defaultsMask);
    }
}
