/*
 * Rebuilds a BackupSyncContactInfo from a Parcel by reading a length-delimited object of tagged
 * fields. Tags 1 through 4 each carry an int that is copied into U, V, W and X, and fields with
 * any other tag are skipped. newArray supplies the typed array that the Parcelable machinery asks
 * for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.BackupSyncContactInfo;

public final class BackupSyncContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as the end position: the loop keeps reading field headers
        // while dataPosition is below it.
        int length = ParcelReader2.validateObjectHeader(parcel);
        int startAccounts = 0;
        int droppedAccounts = 0;
        int startAggregatedContacts = 0;
        // Any of the four fields absent from the parcel stays 0 in the result.
        int dontSync = 0;

        while (parcel.dataPosition() < length) {
            int k = parcel.readInt();
            // The low 16 bits of each header select the field id; the full header is still handed
            // to each reader call.
            switch (0xFFFF & k) {
                case 1:
                    startAccounts = ParcelReader2.readInt(k, parcel);
                    break;
                case 2:
                    droppedAccounts = ParcelReader2.readInt(k, parcel);
                    break;
                case 3:
                    startAggregatedContacts = ParcelReader2.readInt(k, parcel);
                    break;
                case 4:
                    dontSync = ParcelReader2.readInt(k, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(k, parcel);
                    break;
            }
        }

        ParcelReader2.ensureAtEnd(length, parcel);
        BackupSyncContactInfo result = new BackupSyncContactInfo();
        result.U = startAccounts;
        result.V = droppedAccounts;
        result.W = startAggregatedContacts;
        result.X = dontSync;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BackupSyncContactInfo[size];
    }
}
