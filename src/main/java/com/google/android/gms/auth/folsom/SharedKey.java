/*
 * Holds a versioned byte key that can be compared by content and written into a Parcel field by
 * field, while its static creator handles the reverse direction.
 */
package com.google.android.gms.auth.folsom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.ParcelWriter;
import unnamed.SharedKeyCreator;

public class SharedKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SharedKeyCreator();

    public int keyVersion;
    public byte[] keyBytes;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedKey)) {
            return false;
        }
        SharedKey other = (SharedKey) obj;
        // Arrays.equals compares contents, so two instances with the same version and equal bytes
        // in separate arrays are equal, and two null arrays also match.
        return this.keyVersion == other.keyVersion && Arrays.equals(this.keyBytes, other.keyBytes);
    }

    public final int hashCode() {
        // Hashes the array by content so the result agrees with equals; a null array contributes
        // 0.
        return Objects.hash(Integer.valueOf(this.keyVersion), Integer.valueOf(Arrays.hashCode(this.keyBytes)));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.keyVersion);
        ParcelWriter.writeByteArray(parcel, 2, this.keyBytes);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
