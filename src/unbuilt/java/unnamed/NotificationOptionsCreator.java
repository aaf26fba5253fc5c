/*
 * Rebuilds NotificationOptions from a parcel laid out as tagged fields: it reads a header int per
 * field, dispatches on the field id, keeps the value in a local, and once the object's end
 * position is reached builds the options from all locals in one constructor call. Fields may
 * arrive in any order, and any that never appear keep their default of null, zero or false.
 * newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;

public final class NotificationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's fields end; the loop stops there so data after the object
        // stays unread.
        int end = ParcelReader2.validateObjectHeader(parcel);
        String text = null;
        ArrayList list = null;
        int[] intArray = null;
        long longValue = 0;
        IBinder binder = null;
        // value6 through value32 map one to one onto field ids 6 to 32, so each suffix is the id
        // that fills it.
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        int value9 = 0;
        int value10 = 0;
        int value11 = 0;
        int value12 = 0;
        int value13 = 0;
        int value14 = 0;
        int value15 = 0;
        int value16 = 0;
        int value17 = 0;
        int value18 = 0;
        int value19 = 0;
        int value20 = 0;
        int value21 = 0;
        int value22 = 0;
        int value23 = 0;
        int value24 = 0;
        int value25 = 0;
        int value26 = 0;
        int value27 = 0;
        int value28 = 0;
        int value29 = 0;
        int value30 = 0;
        int value31 = 0;
        int value32 = 0;
        boolean flag34 = false;
        boolean flag35 = false;
        // A field id seen twice simply overwrites its local, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field, while the whole header is still passed to each
            // reader along with the parcel; for example a header of 0x00100005 masks down to id 5.
            switch (65535 & header) {
                case 2:
                    // Ids 2 to 5 carry the values that are not ints; id 5 fills the string, which
                    // goes fourth in the constructor call.
                    list = ParcelReader2.readList(header, parcel);
                    continue;
                case 3:
                    intArray = ParcelReader2.createIntArray(header, parcel);
                    continue;
                case 4:
                    longValue = ParcelReader2.readLong(header, parcel);
                    continue;
                case 5:
                    text = ParcelReader2.createString(header, parcel);
                    continue;
                case 6:
                    value6 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 7:
                    value7 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 8:
                    value8 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 9:
                    value9 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 10:
                    value10 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 11:
                    value11 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 12:
                    value12 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 13:
                    value13 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 14:
                    value14 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 15:
                    value15 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 16:
                    value16 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 17:
                    value17 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 18:
                    value18 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 19:
                    value19 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 20:
                    value20 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 21:
                    value21 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 22:
                    value22 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 23:
                    value23 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 24:
                    value24 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 25:
                    value25 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 26:
                    value26 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 27:
                    value27 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 28:
                    value28 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 29:
                    value29 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 30:
                    value30 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 31:
                    value31 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 32:
                    value32 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 33:
                    // Id 33 is the binder; ids 34 and 35 are the two booleans passed last.
                    binder = ParcelReader2.readIBinder(header, parcel);
                    continue;
                case 34:
                    flag34 = ParcelReader2.readBoolean(header, parcel);
                    continue;
                case 35:
                    flag35 = ParcelReader2.readBoolean(header, parcel);
                    continue;
                default:
                    // Ids not listed, such as 1 or anything above 35, are skipped rather than
                    // rejected, so the parcel can carry extra fields.
                    ParcelReader2.skipUnknownField(header, parcel);
                    continue;
            }
        }
        // Called after the loop with the end position, so the read position can be checked against
        // it before the object is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        // Argument order differs from id order: the list, int array and long (ids 2 to 4) come
        // before the string (id 5), then ints 6 to 32, the binder and both booleans.
        return new NotificationOptions(list, intArray, longValue, text, value6, value7, value8, value9, value10,
                value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21,
                value22, value23, value24, value25, value26, value27, value28, value29, value30, value31, value32,
                binder, flag34, flag35);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length with every slot null, as the Parcelable.Creator
        // contract expects.
        return new NotificationOptions[i];
    }
}
