/*
 * Parcelable creator that rebuilds a GoogleAccount from a parcel written as a sized block of
 * tagged fields. Fields 1 to 3 fill three strings, and other field ids are skipped. Any field that
 * is absent leaves its string null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.GoogleAccount;

public final class GoogleAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String strReadString = null;
        String strReadString2 = null;
        String strReadString3 = null;
        // Reads until the end offset taken from the header, so every field in the block is visited
        // once.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field, so a header whose low 16 bits are 3 fills the
            // third string, whatever its upper bits hold.
            switch (65535 & header) {
                case 1:
                    strReadString = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    strReadString2 = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    strReadString3 = ParcelReader2.readString(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // ensureEnd is given the block end returned by readHeader once the loop has stopped.
        ParcelReader2.ensureEnd(end, parcel);
        GoogleAccount account = new GoogleAccount();
        account.U = strReadString;
        account.V = strReadString2;
        account.W = strReadString3;
        return account;
    }

    @Override
    public final Object[] newArray(int i) {
        // Only sizes a typed array, whose elements are null.
        return new GoogleAccount[i];
    }
}
