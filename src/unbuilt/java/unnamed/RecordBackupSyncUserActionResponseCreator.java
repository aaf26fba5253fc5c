package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.RecordBackupSyncUserActionResponse;

public final class RecordBackupSyncUserActionResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader2.skipUnknownField(parcel.readInt(), parcel);
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new RecordBackupSyncUserActionResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordBackupSyncUserActionResponse[i];
    }
}
