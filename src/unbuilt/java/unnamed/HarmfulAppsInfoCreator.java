/*
 * Rebuilds a HarmfulAppsInfo from a Parcel in a header-tagged field format. It reads field headers
 * until the object end from readHeader, keeps fields 2 to 5, skips all others, checks the end
 * position, and then fills the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.HarmfulAppsInfo;

public final class HarmfulAppsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Values used when a field is absent: 0, null, false and 0.
        long longValue = 0L;
        HarmfulAppsData[] array = null;
        boolean flag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id, while ParcelReader receives the
            // full header so it can read the field's value.
            int fieldId = header & 0xFFFF;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // A field with any other id is skipped rather than rejected.
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                        }
                        flag = ParcelReader.readBoolean(header, parcel);
                        continue;
                    }
                    intValue = ParcelReader.readInt(header, parcel);
                    continue;
                }
                array = (HarmfulAppsData[]) ParcelReader.readTypedArray(parcel, header, HarmfulAppsData.CREATOR);
                continue;
            }
            longValue = ParcelReader.readLong(header, parcel);
        }
        ParcelReader.checkObjectEnd(end, parcel);
        HarmfulAppsInfo harmfulAppsInfo = new HarmfulAppsInfo();
        harmfulAppsInfo.U = longValue;
        harmfulAppsInfo.V = array;
        harmfulAppsInfo.X = flag;
        // W keeps the int from field 4 only when field 5 was true, and is -1 otherwise; for
        // example, field 4 = 7 with field 5 false gives W = -1.
        if (flag) {
            harmfulAppsInfo.W = intValue;
        } else {
            harmfulAppsInfo.W = -1;
        }
        return harmfulAppsInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        return new HarmfulAppsInfo[size];
    }
}
