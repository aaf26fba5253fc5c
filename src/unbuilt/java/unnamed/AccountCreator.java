/*
 * Rebuilds an Account from a Parcel written as tagged fields. It reads a header giving the
 * position where this object's data ends, then loops over field headers: it keeps string fields 1
 * to 3 and skips any other field. After checking the end position, it copies the three strings
 * into a new Account.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.Account;

public final class AccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the data position where this object's fields end, and the loop
        // below reads until it reaches it.
        int validateObjectHeader = ParcelReader2.readHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header give the field id, and the full header is
            // passed on to the reader; for example, a header whose low bits are 2 fills
            // secondValue.
            switch (65535 & readInt) {
                case 1:
                    firstValue = ParcelReader2.readString(readInt, parcel);
                    break;
                case 2:
                    secondValue = ParcelReader2.readString(readInt, parcel);
                    break;
                case 3:
                    thirdValue = ParcelReader2.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Runs once after the loop with the end position; any field absent from the parcel leaves
        // its string null in the Account.
        ParcelReader2.validateEnd(validateObjectHeader, parcel);
        Account account = new Account();
        account.U = firstValue;
        account.V = secondValue;
        account.W = thirdValue;
        return account;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Account[size];
    }
}
