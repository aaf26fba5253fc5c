/*
 * Rebuilds an AdBreakInfo from a Parcel by reading tagged fields until the object's end bound,
 * then constructing the object from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;

public final class AdBreakInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end bound for this object's fields; the loop reads fields
        // until dataPosition reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        // These defaults stand for fields absent from the parcel: zero durations, null strings and
        // arrays, false flags.
        long positionMs = 0;
        long durationMs = 0;
        String breakId = null;
        String[] clipIds = null;
        boolean watched = false;
        boolean embedded = false;
        boolean expanded = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id, while the whole header goes to
            // each reader; for example a header whose low 16 bits are 5 sets watched.
            switch (65535 & readInt) {
                case 2:
                    positionMs = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 3:
                    breakId = ParcelReader2.createString(readInt, parcel);
                    break;
                case 4:
                    durationMs = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 5:
                    watched = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 6:
                    clipIds = ParcelReader2.createStringArray(readInt, parcel);
                    break;
                case 7:
                    embedded = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 8:
                    expanded = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                default:
                    // Ids with no case here, including 1, are skipped, so a parcel carrying extra
                    // fields still parses.
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // The constructor order differs from the id order: breakId (id 3) comes before durationMs
        // (id 4).
        return new AdBreakInfo(positionMs, breakId, durationMs, watched, clipIds, embedded, expanded);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
