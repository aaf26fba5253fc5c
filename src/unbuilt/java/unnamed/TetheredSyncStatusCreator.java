/*
 * Reads a TetheredSyncStatus from a field-tagged parcel. Once the header gives the end position,
 * the low 16 bits of each field header pick the field: 2 is the int status and 3 is the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.TetheredSyncStatus;

public final class TetheredSyncStatusCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Fields absent from the parcel keep these defaults.
        int status = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header whose low 16 bits are 3 reads the string; unknown ids are
            // skipped, so extra fields do not break reading.
            switch (header & 65535) {
                case 2:
                    status = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    value = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new TetheredSyncStatus(status, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TetheredSyncStatus[i];
    }
}
