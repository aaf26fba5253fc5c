/*
 * Parcelable creator for a response with no fields. It reads the header to find where the object
 * ends, skips each field id it finds before that point, checks that reading stopped exactly at the
 * end and returns a new empty response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.RecordBackupSyncUserActionResponse;

public final class RecordBackupSyncUserActionResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel.readInt(), parcel);
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new RecordBackupSyncUserActionResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordBackupSyncUserActionResponse[i];
    }
}
