/*
 * Rebuilds a RemoveHarmfulAppData from a Parcel. It reads the object header to learn where the
 * object's fields end, then walks tagged fields up to that offset, keeping field 2 as an int and
 * field 3 as a boolean and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.RemoveHarmfulAppData;

public final class RemoveHarmfulAppDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RemoveHarmfulAppData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Absent fields keep these defaults, 0 and false; if a field repeats, the last value read
        // wins.
        boolean flag = false;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header.
            int fieldId = 0xffff & header;
            if (fieldId == 2) {
                code = ParcelReader2.readInt(header, parcel);
            } else if (fieldId != 3) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                flag = ParcelReader2.readBoolean(header, parcel);
            }
        }
        // The final position is checked against the end offset before the object is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        RemoveHarmfulAppData removeHarmfulAppData = new RemoveHarmfulAppData();
        removeHarmfulAppData.appId = code;
        removeHarmfulAppData.removeAll = flag;
        return removeHarmfulAppData;
    }
}
