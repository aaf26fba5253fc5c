package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.libs.identity.ClientIdentity;

import java.util.AbstractCollection;

/**
 * Rebuilds a ClientIdentity from a field-tagged parcel. Fields may come in any order, and tags it
 * does not know are skipped.
 */
public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ClientIdentity clientIdentity = null;
        int i = 0;
        AbstractCollection abstractCollection = null;
        ImmutableList3 immutableList3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header. Ids 2 and 5, like any unknown id, go
            // to skip.
            switch (0xFFFF & readInt) {
                case 1:
                    i = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 3:
                    str = ParcelReader2.readString(readInt, parcel);
                    break;
                case 4:
                    str2 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 6:
                    str3 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 7:
                    clientIdentity = (ClientIdentity) ParcelReader2.readParcelable(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 8:
                    abstractCollection = ParcelReader2.readTypedList(parcel, readInt, Feature.CREATOR);
                    break;
                default:
                    ParcelReader2.skip(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        ClientIdentity clientIdentity2 = new ClientIdentity();
        // A nested identity may not itself carry a nested identity, so only one level of nesting
        // passes. Deeper input reaches the failure below.
        if (clientIdentity == null || clientIdentity.Z == null) {
            clientIdentity2.U = i;
            clientIdentity2.V = str;
            clientIdentity2.W = str2;
            // When field 6 is absent, X is taken from the nested identity. With no nested identity
            // it stays null.
            if (str3 == null) {
                if (clientIdentity != null) {
                    str3 = clientIdentity.X;
                } else {
                    str3 = null;
                }
            }
            clientIdentity2.X = str3;
            // When field 8 is absent, Y falls back to the nested identity's Y and then to an empty
            // list, so fromCollection never gets null.
            if (abstractCollection == null) {
                if (clientIdentity != null) {
                    immutableList3 = clientIdentity.Y;
                }
                if (immutableList3 == null) {
                    abstractCollection = IntList.EMPTY;
                } else {
                    abstractCollection = immutableList3;
                }
            }
            clientIdentity2.Y = ImmutableList3.fromCollection(abstractCollection);
            clientIdentity2.Z = clientIdentity;
            return clientIdentity2;
        }
        Failures.throwIllegalArgument("Failed requirement.");
        return null;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
