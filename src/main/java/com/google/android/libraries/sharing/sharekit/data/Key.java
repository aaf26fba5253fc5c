package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcelable;

/** A key that maps to a Parcelable within a ParcelableMap. */
public interface Key extends Parcelable {}
