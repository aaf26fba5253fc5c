/*
 * Combines four identifiers for one entry: a Cp2Identifier, a gaia id, an Account and a profile
 * id, each of which may be null. equals and hashCode use all four in the same order. writeToParcel
 * writes them as fields 1 to 4, account first, so the field ids follow that order rather than
 * declaration order.
 */
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.IdentifierCreator;
import unnamed.ParcelWriter;

public final class Identifier extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new IdentifierCreator();
    public Cp2Identifier cp2Identifier;
    /**
     * A boxed Long, so the id can be absent; writeLong is given the object, not a primitive.
     */
    public Long gaiaId;
    public Account account;
    public Long profileId;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof Identifier) {
                Identifier identifier = (Identifier) obj;
                // Objects.equals makes two absent values equal, so two identifiers with only the
                // same account set compare equal.
                if (Objects.equals(this.account, identifier.account) && Objects.equals(this.gaiaId, identifier.gaiaId) && Objects.equals(this.profileId, identifier.profileId) && Objects.equals(this.cp2Identifier, identifier.cp2Identifier)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Uses the same field order as equals, and null fields contribute 0.
        return Objects.hash(this.account, this.gaiaId, this.profileId, this.cp2Identifier);
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Object object;
        object = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.account, n);
        ParcelWriter.writeLong(parcel, 2, this.gaiaId);
        ParcelWriter.writeLong(parcel, 3, this.profileId);
        // account and cp2Identifier are nested parcelables and get the caller's flags; the two
        // longs do not.
        ParcelWriter.writeParcelable(parcel, 4, this.cp2Identifier, n);
        ParcelWriter.finishObjectHeader((int) object, parcel);
    }
}
