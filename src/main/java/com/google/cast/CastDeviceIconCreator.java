package com.google.cast;

import android.os.Parcel;
import android.os.Parcelable;

// Reads a CastDeviceIcon through its Parcel constructor, which reads what writeToParcel writes.
final class CastDeviceIconCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CastDeviceIcon(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CastDeviceIcon[i];
    }
}
