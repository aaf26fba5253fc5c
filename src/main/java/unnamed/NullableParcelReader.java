/*
 * Reads an optional Parcelable: a leading int is read first, and only a non-zero value makes the
 * creator read an object; zero yields null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class NullableParcelReader {
    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
