package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcelable;

/** What a share-kit intent carries under its request key: a payload or a runtime configuration. */
public interface ShareKitRequest extends Parcelable {
}
