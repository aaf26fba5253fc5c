/*
 * Carries a MIME type, a set of PreviewField placeholders, an optional finalizer id and a
 * ParcelableMap of key/value data, and writes them to a Parcel in a fixed order. equals compares
 * all four fields through RuntimeUtils.areEqual, while hashCode folds them with the usual
 * multiply-by-31 pattern.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

import unnamed.MutablePayloadFieldsDelegateCreator;
import unnamed.PreviewField;
import unnamed.RuntimeUtils;

public final class MutablePayloadFieldsDelegate implements android.os.Parcelable {
    
    public final java.lang.String mimeType;
    
    public final java.util.Set placeholderFields;
    
    public final java.lang.String finalizerId;
    
    public final com.google.android.libraries.sharing.sharekit.data.ParcelableMap keyValueData;
    
    public MutablePayloadFieldsDelegate(java.lang.String mimeType, java.util.Set placeholderFields, java.lang.String finalizerId, com.google.android.libraries.sharing.sharekit.data.ParcelableMap keyValueData) {
        this.mimeType = mimeType;
        this.placeholderFields = placeholderFields;
        this.finalizerId = finalizerId;
        this.keyValueData = keyValueData;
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
        return (other instanceof com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate)
                && RuntimeUtils.areEqual(mimeType, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate) other).mimeType)
                && RuntimeUtils.areEqual(placeholderFields, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate) other).placeholderFields)
                && RuntimeUtils.areEqual(finalizerId, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate) other).finalizerId)
                && RuntimeUtils.areEqual(keyValueData, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate) other).keyValueData);
    }
    
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field position matters: swapping two fields' values changes the result.
        int result = mimeType.hashCode();
        result = (result * 31) + placeholderFields.hashCode();
        // A null finalizerId contributes 0 instead of throwing.
        result = (result * 31) + (finalizerId == null ? 0 : finalizerId.hashCode());
        // Hashes the map's contents rather than the wrapper itself.
        return (result * 31) + keyValueData.data.hashCode();
    }
    
    @Override
    public java.lang.String toString() {
        return ((((((((((("MutablePayloadFieldsDelegate(" + "mimeType=") + mimeType) + ", ") + "placeholderFields=") + placeholderFields) + ", ") + "finalizerId=") + finalizerId) + ", ") + "keyValueData=") + keyValueData) + ")";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(mimeType);
        // The size is written first so the reader knows how many names follow; an empty set writes
        // only 0.
        parcel.writeInt(placeholderFields.size());
        // Names are written in the set's iteration order, so two equal sets that iterate
        // differently produce different bytes.
        java.util.Iterator iterator = placeholderFields.iterator();
        while (iterator.hasNext()) {
            PreviewField field = ((PreviewField) (iterator.next()));
            // Only each field's name() string goes into the parcel, not the object itself.
            parcel.writeString(field.name());
        }
        // Parcel.writeString accepts null, so an absent finalizer id still occupies its slot.
        parcel.writeString(finalizerId);
        parcel.writeParcelable(keyValueData, flags);
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new MutablePayloadFieldsDelegateCreator();
}
