/*
 * Parcelable creator that rebuilds UserProperties from a parcel, reading the boolean in field 1
 * and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.UserProperties;

public final class UserPropertiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        // A parcel with no field 1 gives UserProperties(false). If field 1 appears twice, the last
        // value wins.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of each header as the field id.
            switch ((char) readInt) {
                case 1:
                    value = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new UserProperties(value);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every element null.
        return new UserProperties[i];
    }
}
