/*
 * Rebuilds a ResolveAccountRequest from a parcel written as a header-delimited object. Fields are
 * read in a loop up to the end position taken from the header, and the low 16 bits of each field's
 * header int give its tag. Tags 1 and 3 are ints, 2 is an Account and 4 is a GoogleSignInAccount;
 * any other tag is skipped. Fields that are absent keep 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below.
        int validateObjectHeader = ParcelReader2.readObjectHeader(parcel);
        int readIntField = 0;
        int i = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // For example, a header int of 0x00040003 masks to tag 3.
            switch (65535 & header) {
                case 1:
                    i = ParcelReader2.readIntField(header, parcel);
                    break;
                case 2:
                    account = (Account) ParcelReader2.readParcelableField(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    readIntField = ParcelReader2.readIntField(header, parcel);
                    break;
                case 4:
                    googleSignInAccount = (GoogleSignInAccount) ParcelReader2.readParcelableField(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.finishHeader(validateObjectHeader, parcel);
        // Tag 1 becomes the first constructor argument and tag 3 the third, so tag order in the
        // parcel does not matter.
        return new ResolveAccountRequest(i, account, readIntField, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has the requested size with every slot null.
        return new ResolveAccountRequest[i];
    }
}
