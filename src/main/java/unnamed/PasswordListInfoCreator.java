/*
 * Rebuilds a PasswordListInfo from a parcel: every field within the object's bounds is passed
 * over, and a new empty instance comes back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.chromesync.firstparty.internal.PasswordListInfo;

// Reads what PasswordListInfo.writeToParcel writes: an object header and no fields.
public final class PasswordListInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each header goes straight to the skip call, and that call consuming the field is
            // what moves dataPosition toward end.
            ParcelReader2.skipUnknownField(parcel.readInt(), parcel);
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new PasswordListInfo();
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordListInfo[size];
    }
}
