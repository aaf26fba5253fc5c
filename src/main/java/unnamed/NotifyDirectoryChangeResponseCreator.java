/*
 * Rebuilds a NotifyDirectoryChangeResponse from a parcel. It reads field headers up to the end
 * position taken from the object header, stores field 1 as a boolean in accepted and skips every
 * other field; newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.NotifyDirectoryChangeResponse;

public final class NotifyDirectoryChangeResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field number; if field 1 appears more than
            // once, the last value wins, and if it is absent, accepted stays false.
            if ((65535 & header) != 1) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                value = ParcelReader2.readBoolean(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        NotifyDirectoryChangeResponse response = new NotifyDirectoryChangeResponse();
        response.accepted = value;
        return response;
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotifyDirectoryChangeResponse[i];
    }
}
