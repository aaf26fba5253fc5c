/*
 * Fills a fresh ListOptions from a parcel field by field. It reads headers until the position
 * reaches the end returned by validateObjectHeader, then calls ensureAtEnd with that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.chromesync.firstparty.ListOptions;

import java.util.Date;

// Reads what ListOptions.writeToParcel writes: the query under id 1, limit 2, offset 3, and the
// start and end dates as epoch milliseconds under ids 4 and 5.
public final class ListOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ListOptions options = new ListOptions();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field. A repeated id keeps the last value,
            // and a field whose id is absent keeps what the constructor gave it.
            switch (65535 & header) {
                case 1:
                    options.query = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    options.limit = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    options.offset = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    // Each long that is read becomes a new Date holding that many milliseconds
                    // since the epoch, so a value of 0 gives the epoch itself.
                    options.startDate = new Date(ParcelReader2.readLongObject(header, parcel));
                    break;
                case 5:
                    options.endDate = new Date(ParcelReader2.readLongObject(header, parcel));
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListOptions[size];
    }
}
