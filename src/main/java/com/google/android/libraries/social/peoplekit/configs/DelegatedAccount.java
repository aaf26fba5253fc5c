/*
 * Mutable holder of an account name, an account type and an encrypted delegator id that compares
 * by value and writes its three strings into an Android Parcel. The class declares no constructor,
 * so all fields start as null until they are assigned directly.
 */
package com.google.android.libraries.social.peoplekit.configs;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DelegatedAccountCreator;
import unnamed.RuntimeUtils;

public final class DelegatedAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DelegatedAccountCreator();
    public String accountName;
    public String accountType;
    public String encryptedDelegatorId;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equal = true;
        // The same reference is equal at once. Otherwise all three strings must match under
        // RuntimeUtils.areEqual.
        if (this != obj) {
            if (obj instanceof DelegatedAccount) {
                DelegatedAccount delegatedAccount = (DelegatedAccount) obj;
                if (RuntimeUtils.areEqual(this.accountName, delegatedAccount.accountName) && RuntimeUtils.areEqual(this.accountType, delegatedAccount.accountType) && RuntimeUtils.areEqual(this.encryptedDelegatorId, delegatedAccount.encryptedDelegatorId)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on all three fields, so a null field throws NullPointerException. The
        // result is ((a * 31) + b) * 31 + c over the three string hashes.
        return (((this.accountName.hashCode() * 31) + this.accountType.hashCode()) * 31) + this.encryptedDelegatorId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DelegatedAccount(accountName=" + this.accountName + ", accountType=" + this.accountType + ", encryptedDelegatorId=" + this.encryptedDelegatorId + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The strings are written in declaration order with no presence flags, and the reading
        // side must take them back in this same order.
        parcel.writeString(this.accountName);
        parcel.writeString(this.accountType);
        parcel.writeString(this.encryptedDelegatorId);
    }
}
