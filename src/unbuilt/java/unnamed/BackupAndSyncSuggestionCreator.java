/*
 * Recreates a BackupAndSyncSuggestion from a parcel. It reads a header giving the end position,
 * then walks field records up to that point, keeping int values for field ids 2 and 3 and skipping
 * every other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.BackupAndSyncSuggestion;

public final class BackupAndSyncSuggestionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each record header are the field id; a header whose low bits are
            // 3 is read into second.
            int fieldId = 65535 & header;
            if (fieldId == 2) {
                first = ParcelReader2.readInt(header, parcel);
            } else if (fieldId != 3) {
                ParcelReader2.skipField(header, parcel);
            } else {
                second = ParcelReader2.readInt(header, parcel);
            }
        }
        // Fields missing from the parcel leave U or V at 0. ensureAtEnd checks that reading
        // stopped at end.
        ParcelReader2.ensureAtEnd(end, parcel);
        BackupAndSyncSuggestion backupAndSyncSuggestion = new BackupAndSyncSuggestion();
        backupAndSyncSuggestion.U = first;
        backupAndSyncSuggestion.V = second;
        return backupAndSyncSuggestion;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BackupAndSyncSuggestion[size];
    }
}
