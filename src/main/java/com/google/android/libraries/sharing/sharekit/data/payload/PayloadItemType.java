/*
 * Marker for Parcelable item types; it adds no methods beyond Parcelable.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

public interface PayloadItemType extends android.os.Parcelable {
}
