package com.google.android.gms.common.internal;

import android.os.Parcelable;

// A parcelable whose creator is found by the host through its CREATOR field.
public interface ReflectedParcelable extends Parcelable {
}
