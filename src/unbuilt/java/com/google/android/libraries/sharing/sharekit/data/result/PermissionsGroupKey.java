/*
 * Stateless key with a fixed hash and a one-int parcel form; every instance equals every other.
 * getCreator points callers at PermissionsGroupResult.CREATOR for the value tied to this key.
 */
package com.google.android.libraries.sharing.sharekit.data.result;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import unnamed.PermissionsGroupKeyCreator;

public final class PermissionsGroupKey implements com.google.android.libraries.sharing.sharekit.data.ParcelableKey {
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public android.os.Parcelable.Creator getCreator() {
        return RESULT_CREATOR;
    }
    
    @Override
    public boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }
        return other instanceof com.google.android.libraries.sharing.sharekit.data.result.PermissionsGroupKey;
    }
    
    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since all instances compare equal.
        return -1695956978;
    }
    
    @Override
    public java.lang.String toString() {
        return "PermissionsGroupKey";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The key has no fields, so a single int is all that is written.
        parcel.writeInt(1);
    }
    
    public static final android.os.Parcelable.Creator RESULT_CREATOR = PermissionsGroupResult.CREATOR;
    
    public static final android.os.Parcelable.Creator CREATOR = new PermissionsGroupKeyCreator();
    
    /**
     * Shared instance; because equals checks only the type, a freshly built instance compares
     * equal to this one.
     */
    public static final com.google.android.libraries.sharing.sharekit.data.result.PermissionsGroupKey INSTANCE = new com.google.android.libraries.sharing.sharekit.data.result.PermissionsGroupKey();
}
