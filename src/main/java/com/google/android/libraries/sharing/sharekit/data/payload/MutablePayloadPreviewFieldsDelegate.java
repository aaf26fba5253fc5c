/*
 * Groups eight optional preview attributes into one value object: title, description, description
 * icon, URI, MIME type, content description, link and openGraphPreviewLink. Any of these fields
 * may be null. equals compares each pair through RuntimeUtils.areEqual, and hashCode maps a null
 * to 0. writeToParcel uses writers that accept null or writes an explicit presence marker. The
 * write order in writeToParcel is the wire format, so a reader must consume the fields in exactly
 * the same sequence.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

import unnamed.MutablePayloadPreviewFieldsDelegateCreator;
import unnamed.RuntimeUtils;

public final class MutablePayloadPreviewFieldsDelegate implements android.os.Parcelable {
    
    public final java.lang.String previewTitle;
    
    public final java.lang.String previewDescription;
    
    /**
     * Boxed so that an absent icon can be told apart from a value of 0.
     */
    public final java.lang.Integer previewDescriptionIcon;
    
    public final android.net.Uri previewUri;
    
    public final java.lang.String previewMimeType;
    
    public final java.lang.String previewContentDescription;
    
    public final java.lang.String previewLink;
    
    public final java.lang.String openGraphPreviewLink;
    
    public MutablePayloadPreviewFieldsDelegate(java.lang.String previewTitle, java.lang.String previewDescription, java.lang.Integer previewDescriptionIcon, android.net.Uri previewUri, java.lang.String previewMimeType, java.lang.String previewContentDescription, java.lang.String previewLink, java.lang.String openGraphPreviewLink) {
        this.previewTitle = previewTitle;
        this.previewDescription = previewDescription;
        this.previewDescriptionIcon = previewDescriptionIcon;
        this.previewUri = previewUri;
        this.previewMimeType = previewMimeType;
        this.previewContentDescription = previewContentDescription;
        this.previewLink = previewLink;
        this.openGraphPreviewLink = openGraphPreviewLink;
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
        // Equality is checked field by field across all eight values; two instances with every
        // field null are equal.
        return (other instanceof com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate)
                && RuntimeUtils.areEqual(previewTitle, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewTitle)
                && RuntimeUtils.areEqual(previewDescription, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewDescription)
                && RuntimeUtils.areEqual(previewDescriptionIcon, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewDescriptionIcon)
                && RuntimeUtils.areEqual(previewUri, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewUri)
                && RuntimeUtils.areEqual(previewMimeType, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewMimeType)
                && RuntimeUtils.areEqual(previewContentDescription, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewContentDescription)
                && RuntimeUtils.areEqual(previewLink, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).previewLink)
                && RuntimeUtils.areEqual(openGraphPreviewLink, ((com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate) other).openGraphPreviewLink);
    }
    
    @Override
    public int hashCode() {
        // Applies the 31-multiplier fold over all eight fields in declaration order, with null
        // mapping to 0. For example, if only openGraphPreviewLink is set to "a", every earlier
        // step stays 0 and the result is 0 * 31 + 97 = 97.
        int result = (previewTitle == null ? 0 : previewTitle.hashCode());
        result = (result * 31) + (previewDescription == null ? 0 : previewDescription.hashCode());
        result = (result * 31) + (previewDescriptionIcon == null ? 0 : previewDescriptionIcon.hashCode());
        result = (result * 31) + (previewUri == null ? 0 : previewUri.hashCode());
        result = (result * 31) + (previewMimeType == null ? 0 : previewMimeType.hashCode());
        result = (result * 31) + (previewContentDescription == null ? 0 : previewContentDescription.hashCode());
        result = (result * 31) + (previewLink == null ? 0 : previewLink.hashCode());
        return (result * 31) + (openGraphPreviewLink == null ? 0 : openGraphPreviewLink.hashCode());
    }
    
    @Override
    public java.lang.String toString() {
        return "MutablePayloadPreviewFieldsDelegate(" + "previewTitle=" + previewTitle + ", " + "previewDescription=" + previewDescription + ", " + "previewDescriptionIcon=" + previewDescriptionIcon + ", " + "previewUri=" + previewUri + ", " + "previewMimeType=" + previewMimeType + ", " + "previewContentDescription=" + previewContentDescription + ", " + "previewLink=" + previewLink + ", " + "openGraphPreviewLink=" + openGraphPreviewLink + ")";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Strings go through writeString, which writes a null marker when the value is null, so
        // each slot is present whether or not the field is set.
        parcel.writeString(previewTitle);
        parcel.writeString(previewDescription);
        // A present icon is written as a 1 marker followed by its value.
        if ((previewDescriptionIcon) == null) {
            // An absent icon writes only the 0 marker with no value after it, so a reader must
            // check the marker before reading a value.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Unboxing happens only on this branch, after the null case has been handled.
            parcel.writeInt(previewDescriptionIcon);
        }
        // writeParcelable stores the Uri's class name before its data, and writes a null marker if
        // previewUri is null.
        parcel.writeParcelable(previewUri, flags);
        parcel.writeString(previewMimeType);
        parcel.writeString(previewContentDescription);
        parcel.writeString(previewLink);
        parcel.writeString(openGraphPreviewLink);
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new MutablePayloadPreviewFieldsDelegateCreator();
}
