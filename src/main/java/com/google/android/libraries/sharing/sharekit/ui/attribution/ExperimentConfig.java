/*
 * Holds three boolean experiment flags as a mutable, parcelable value object with field-wise
 * equality and hashing.
 */
package com.google.android.libraries.sharing.sharekit.ui.attribution;

import unnamed.ExperimentConfigCreator;

public final class ExperimentConfig implements android.os.Parcelable {
    
    /**
     * Public and non-final; with no explicit constructor, all three flags start as false until
     * set.
     */
    public boolean isValuePropEnabled;
    
    public boolean isNoticeModal;
    
    public boolean isAccountEmailEnabled;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }
        return (((other instanceof com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig) && (isValuePropEnabled == (((com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig) (other)).isValuePropEnabled))) && (isNoticeModal == (((com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig) (other)).isNoticeModal))) && (isAccountEmailEnabled == (((com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig) (other)).isAccountEmailEnabled));
    }
    
    @Override
    public int hashCode() {
        // Folds the three Boolean hashes with 31. Boolean.hashCode gives 1231 for true and 1237
        // for false, so all-true yields (1231 * 31 + 1231) * 31 + 1231 = 1,222,383.
        return (((java.lang.Boolean.hashCode(isValuePropEnabled) * 31) + java.lang.Boolean.hashCode(isNoticeModal)) * 31) + java.lang.Boolean.hashCode(isAccountEmailEnabled);
    }
    
    @Override
    public java.lang.String toString() {
        return (((((((("ExperimentConfig(" + "isValuePropEnabled=") + (isValuePropEnabled)) + ", ") + "isNoticeModal=") + (isNoticeModal)) + ", ") + "isAccountEmailEnabled=") + (isAccountEmailEnabled)) + ")";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each flag becomes an int, 1 for true and 0 for false, written in declaration order; a
        // reader must take them back in the same order.
        parcel.writeInt((isValuePropEnabled ? 1 : 0));
        parcel.writeInt((isNoticeModal ? 1 : 0));
        parcel.writeInt((isAccountEmailEnabled ? 1 : 0));
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new ExperimentConfigCreator();
}
