/*
 * Rebuilds a SourceUserContext from a parcel by walking tagged fields up to the object's end
 * position and keeping only field 1, read as a long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.SourceUserContext;

public final class SourceUserContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Stays 0 when field 1 is absent.
        long value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id; other fields are skipped, and if
            // field 1 repeats, the last value wins.
            if ((65535 & readInt) != 1) {
                ParcelReader2.skipUnknownField(readInt, parcel);
            } else {
                value = ParcelReader2.readLong(readInt, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        SourceUserContext sourceUserContext = new SourceUserContext();
        sourceUserContext.U = value;
        return sourceUserContext;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SourceUserContext[i];
    }
}
