/*
 * Reads a LineItem from a Parcel in ParcelReader2's field-tagged layout. validateHeader gives the
 * end position, and each field's header then decides where its value goes until that position is
 * reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.LineItem;

public final class LineItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        int field6 = 0;
        String field7 = null;
        // Fields may arrive in any order. A repeated id keeps its last value, and a field never
        // seen keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch (65535 & header) {
                case 2:
                    field2 = ParcelReader2.readString(header, parcel);
                    continue;
                case 3:
                    field3 = ParcelReader2.readString(header, parcel);
                    continue;
                case 4:
                    field4 = ParcelReader2.readString(header, parcel);
                    continue;
                case 5:
                    field5 = ParcelReader2.readString(header, parcel);
                    continue;
                case 6:
                    field6 = ParcelReader2.readInt(header, parcel);
                    continue;
                case 7:
                    field7 = ParcelReader2.readString(header, parcel);
                    continue;
                // Unknown ids, including 1, are skipped rather than rejected, so data with extra
                // fields still reads.
                default:
                    ParcelReader2.skipField(header, parcel);
                    continue;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Field ids 2 through 7 map in order onto U through Z.
        LineItem item = new LineItem();
        item.U = field2;
        item.V = field3;
        item.W = field4;
        item.X = field5;
        item.Y = field6;
        item.Z = field7;
        return item;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LineItem[size];
    }
}
