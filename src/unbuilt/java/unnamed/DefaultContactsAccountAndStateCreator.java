/*
 * Recreates DefaultContactsAccountAndState objects from a parcel by walking tagged fields up to
 * the end position read from the header. Field 1 supplies the integer state and field 2 the
 * Account; any other field is skipped.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.DefaultContactsAccountAndState;

public final class DefaultContactsAccountAndStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        // Fields absent from the parcel keep these defaults: state 0 and a null account.
        int state = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id; for example, a header
            // 0x00040002 gives id 2.
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                state = ParcelReader2.readIntField(readInt, parcel);
            } else if (fieldId == 2) {
                account = (Account) ParcelReader2.readParcelable(parcel, readInt, Account.CREATOR);
            } else {
                ParcelReader2.skipField(readInt, parcel);
            }
        }
        // Runs once the loop has brought the parcel position to the end offset.
        ParcelReader2.checkEnd(end, parcel);
        DefaultContactsAccountAndState defaultContactsAccountAndState = new DefaultContactsAccountAndState();
        defaultContactsAccountAndState.U = state;
        defaultContactsAccountAndState.V = account;
        return defaultContactsAccountAndState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultContactsAccountAndState[size];
    }
}
