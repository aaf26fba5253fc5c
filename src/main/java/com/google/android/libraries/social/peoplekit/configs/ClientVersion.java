/*
 * Holds a client name, an optional version string and an optional baseline number, compares
 * instances by value and writes them into an Android Parcel. Equality and hashing use all three
 * fields. writeToParcel puts the fields in a fixed order, and the reading side must consume them
 * in that same order.
 */
package com.google.android.libraries.social.peoplekit.configs;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ClientVersionCreator;
import unnamed.RuntimeUtils;

public final class ClientVersion implements Parcelable {
    /**
     * Parcelable entry point used to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ClientVersionCreator();
    public final String clientName;
    public final String clientVersion;
    public final Integer baselineCl;

    /**
     * equals and hashCode call methods on clientName directly, so it must be non-null.
     * clientVersion and baselineCl may be null.
     */
    public ClientVersion(String clientName, String clientVersion, Integer baselineCl) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.baselineCl = baselineCl;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equal = true;
        // The same reference is equal at once. Otherwise equality needs a ClientVersion whose
        // three fields all match.
        if (this != obj) {
            if (obj instanceof ClientVersion) {
                ClientVersion clientVersion = (ClientVersion) obj;
                if (this.clientName.equals(clientVersion.clientName) && RuntimeUtils.areEqual(this.clientVersion, clientVersion.clientVersion) && RuntimeUtils.areEqual(this.baselineCl, clientVersion.baselineCl)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String version = this.clientVersion;
        // Uses the usual 31-multiplier combination, with a null field counted as 0. For example, a
        // null version and a baselineCl of 5 give 961 * clientName.hashCode() + 5, wrapping on int
        // overflow.
        int hash = ((this.clientName.hashCode() * 31) + (version == null ? 0 : version.hashCode())) * 31;
        Integer num = this.baselineCl;
        return hash + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClientVersion(clientName=" + this.clientName + ", clientVersion=" + this.clientVersion + ", baselineCl=" + this.baselineCl + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientVersion);
        Integer num = this.baselineCl;
        // baselineCl is nullable, so a presence int is written first. A value of 42 is written as
        // 1 and then 42, while null is written as a single 0.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
    }
}
