/*
 * Parcelable creator that rebuilds a TrailsInteraction from a parcel. It reads a header giving the
 * end position, then reads field headers until that position: ids 1 and 3 are read as strings, id
 * 2 as a long, and any other id is skipped. It then checks that reading stopped exactly at the end
 * and copies the three values into the new object's U, V and W fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.trails.TrailsInteraction;

public final class TrailsInteractionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TrailsInteraction[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String str = null;
        long longValue = 0;
        // If a field is missing, its default stays: null for id 1, zero for id 2 and an empty
        // string for id 3.
        String str2 = "";
        // If an id occurs twice, the later value wins, because each read overwrites the same
        // variable.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is kept in the low 16 bits of the field header.
            int i = 65535 & readInt;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                        // fields can still be read.
                        ParcelReader2.skipField(readInt, parcel);
                    } else {
                        str2 = ParcelReader2.readString(readInt, parcel);
                    }
                } else {
                    longValue = ParcelReader2.readLong(readInt, parcel);
                }
            } else {
                str = ParcelReader2.readString(readInt, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        TrailsInteraction trailsInteraction = new TrailsInteraction();
        trailsInteraction.U = str;
        trailsInteraction.V = longValue;
        trailsInteraction.W = str2;
        return trailsInteraction;
    }
}
