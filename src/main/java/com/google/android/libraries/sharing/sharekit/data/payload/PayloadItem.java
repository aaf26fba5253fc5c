/*
 * Parcelable item contract exposing its PayloadItemType and a readiness flag.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

public interface PayloadItem extends android.os.Parcelable {
    PayloadItemType getType();
    
    boolean isReady();
}
