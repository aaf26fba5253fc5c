/*
 * Rebuilds a ListAffiliatedPasswordsRequest from a parcel, keeping the origin in a local and only
 * constructing the request after the loop and ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.chromesync.firstparty.ListAffiliatedPasswordsRequest;

// Reads what ListAffiliatedPasswordsRequest.writeToParcel writes: the origin under id 1.
public final class ListAffiliatedPasswordsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Stays null if id 1 never appears. A repeated id 1 keeps the last string, and other ids
        // are skipped.
        String origin = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) == 1) {
                origin = ParcelReader2.readString(header, parcel);
            } else {
                ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new ListAffiliatedPasswordsRequest(origin);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListAffiliatedPasswordsRequest[size];
    }
}
