/*
 * Holds a set of top-level preview fields plus a list of items, with value equality and Parcel
 * writing built from both parts. equals and hashCode combine the two parts. writeToParcel lays out
 * the preview fields inline, then the item count, then each item, in that order.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

import android.os.Parcelable;

import unnamed.MutableMultiItemPayloadDelegateCreator;
import unnamed.PayloadFilterable;

public final class MutableMultiItemPayloadDelegate implements PayloadFilterable, android.os.Parcelable {
    
    public final com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate topLevelFields;
    
    public final java.util.ArrayList items;
    
    public MutableMultiItemPayloadDelegate(com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate topLevelFields, java.util.ArrayList items) {
        this.topLevelFields = topLevelFields;
        this.items = items;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }
        return (((other instanceof com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate) && topLevelFields.equals(((com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate) other).topLevelFields)) && items.equals(((com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate) other).items));
    }
    
    @Override
    public int hashCode() {
        return (topLevelFields.hashCode() * 31) + items.hashCode();
    }
    
    @Override
    public java.lang.String toString() {
        return ((((("MutableMultiItemPayloadDelegate(" + "topLevelFields=") + topLevelFields) + ", ") + "items=") + items) + ")";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Written inline rather than through writeParcelable, so no class name comes before these
        // fields; a null topLevelFields throws NullPointerException here.
        topLevelFields.writeToParcel(parcel, flags);
        java.util.ArrayList list = items;
        // The count tells a reader how many items follow; an empty list writes just 0.
        parcel.writeInt(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // writeParcelable records each item's class before its contents; an element that is
            // not Parcelable fails the cast with ClassCastException.
            parcel.writeParcelable((Parcelable) list.get(index), flags);
        }
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new MutableMultiItemPayloadDelegateCreator();
}
