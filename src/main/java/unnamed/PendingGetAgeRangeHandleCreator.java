/*
 * Decodes a PendingGetAgeRangeHandle field by field. After the object header gives the end
 * position, each field header is read, its id picks the target member, and the value is stored
 * straight into a fresh handle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingGetAgeRangeHandle;

// Reads what PendingGetAgeRangeHandle.writeToParcel writes: the pending intent under id 1 and the
// extras under id 2.
public final class PendingGetAgeRangeHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Members are assigned as their fields arrive, so an id seen twice keeps its last value
        // and an absent id leaves the member as constructed.
        PendingGetAgeRangeHandle handle = new PendingGetAgeRangeHandle();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the case, so a header of 65537 (65536 + 1) still selects
            // id 1; the whole header still goes to the readers.
            switch (65535 & header) {
                case 1:
                    handle.pendingIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 2:
                    handle.extras = ParcelReader2.readBundle(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return handle;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingGetAgeRangeHandle[size];
    }
}
