/*
 * Rebuilds a CallerInfo from a Parcel written as a run of tagged fields. The header read first
 * gives the end position, and each field is matched by its id. The four strings are passed to the
 * constructor in id order, and newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.credential.manager.invocationparams.CallerInfo;

public final class CallerInfoCreator implements Parcelable.Creator {
    @Override
    // createFromParcel
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        // Fields missing from the parcel stay null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the field header pick the field, so a header of 0x00050003
            // selects case 3. Ids this reader doesn't know are skipped rather than misread.
            switch ((char) (65535 & readInt)) {
                case 1:
                    str = ParcelReader2.readString(readInt, parcel);
                    break;
                case 2:
                    str2 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 3:
                    str3 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 4:
                    str4 = ParcelReader2.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new CallerInfo(str, str2, str3, str4);
    }

    @Override
    // newArray
    public final Object[] newArray(int size) {
        return new CallerInfo[size];
    }
}
