/*
 * Rebuilds a HasCapabilitiesRequest from a Parcel field by field. The object header gives the end
 * position, and each field header carries its id in the low 16 bits. Ids 1, 2 and 3 fill the
 * account, the string array and the bundle, while unknown ids are skipped.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.HasCapabilitiesRequest;

public final class HasCapabilitiesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        Bundle bundle = null;
        String[] strArr = null;
        // Fields missing from the parcel stay null; if an id appears twice, the last value read
        // wins.
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    account = (Account) ParcelReader2.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 2:
                    strArr = ParcelReader2.createStringArray(header, parcel);
                    break;
                case 3:
                    bundle = ParcelReader2.createBundle(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        ParcelReader2.ensureAtEnd(end, parcel);
        return new HasCapabilitiesRequest(account, strArr, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HasCapabilitiesRequest[i];
    }
}
