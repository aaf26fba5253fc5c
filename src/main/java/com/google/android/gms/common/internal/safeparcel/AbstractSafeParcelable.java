package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

// Base of the parcelables written in numbered fields (unnamed.ParcelWriter); they hold no file
// descriptors.
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
