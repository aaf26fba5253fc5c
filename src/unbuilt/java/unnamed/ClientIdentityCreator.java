/*
 * Rebuilds a ClientIdentity from a parcel of tagged fields read through ParcelReader2. Each field
 * header carries its id in the low 16 bits, and ids other than 1, 3, 4, 6, 7 and 8 are skipped.
 * After reading, fields missing from the parcel are filled from the nested identity where one
 * exists. An empty list is the last fallback for features. When the nested identity has its own
 * nested identity, the method calls Failures.throwIllegalArgument instead of building a result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.libs.identity.ClientIdentity;

import java.util.AbstractCollection;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data, and the loop reads field
        // headers until the parcel reaches it.
        int end = ParcelReader2.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ClientIdentity nested = null;
        int id = 0;
        AbstractCollection features = null;
        ImmutableList3 nestedFeatures = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits as the field id, so a header of 0x00100003 lands in
            // case 3 and fills the first string.
            switch (0xFFFF & header) {
                case 1:
                    id = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    str = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    str2 = ParcelReader2.readString(header, parcel);
                    break;
                case 6:
                    str3 = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    nested = (ClientIdentity) ParcelReader2.readParcelable(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 8:
                    features = ParcelReader2.readTypedList(parcel, header, Feature.CREATOR);
                    break;
                default:
                    // An unknown id such as 2 or 5 is stepped over, so extra fields do not stop
                    // decoding.
                    ParcelReader2.skip(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        ClientIdentity identity = new ClientIdentity();
        // Continues only when there is no nested identity or the nested one has no Z of its own,
        // so the chain is at most two deep.
        if (nested == null || nested.Z == null) {
            identity.U = id;
            identity.V = str;
            identity.W = str2;
            // A missing field-6 string takes the nested identity's X, and stays null when there is
            // no nested identity.
            if (str3 == null) {
                if (nested != null) {
                    str3 = nested.X;
                } else {
                    str3 = null;
                }
            }
            identity.X = str3;
            // Features come from field 8, else from the nested identity's Y, else from
            // IntList.EMPTY, so fromCollection is never handed null.
            if (features == null) {
                if (nested != null) {
                    nestedFeatures = nested.Y;
                }
                if (nestedFeatures == null) {
                    features = IntList.EMPTY;
                } else {
                    features = nestedFeatures;
                }
            }
            identity.Y = ImmutableList3.fromCollection(features);
            identity.Z = nested;
            return identity;
        }
        // Reached only when the nested identity has a Z of its own.
        Failures.throwIllegalArgument("Failed requirement.");
        return null;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
