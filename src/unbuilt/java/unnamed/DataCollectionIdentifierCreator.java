/*
 * Parcelable.Creator that rebuilds a DataCollectionIdentifierParcelable from a parcel of tagged
 * int fields. readHeader yields the end position, and the loop reads one field header at a time
 * until dataPosition reaches that position. Field 1 is stored in U, field 2 in V and field 3 in W;
 * fields that are absent stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;

public final class DataCollectionIdentifierCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int b = ParcelReader2.readHeader(parcel);
        int k = 0;
        int i = 0;
        int v = 0;

        while (parcel.dataPosition() < b) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits as the field id; a header of 0x00040003 gives 3,
            // which fills W.
            short s = (short) header;
            switch (s) {
                case 1 -> {
                    v = ParcelReader2.readInt(header, parcel);
                }
                case 2 -> {
                    i = ParcelReader2.readInt(header, parcel);
                }
                case 3 -> {
                    k = ParcelReader2.readInt(header, parcel);
                }
                default -> {
                    // Unknown ids are skipped, so parcels that carry extra fields still parse.
                    ParcelReader2.skipField(header, parcel);
                }
            }
        }
        // checkAtEnd runs after the loop with the same end position b.
        ParcelReader2.checkAtEnd(b, parcel);
        DataCollectionIdentifierParcelable parcelable = new DataCollectionIdentifierParcelable();
        parcelable.U = v;
        parcelable.V = i;
        parcelable.W = k;
        return parcelable;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataCollectionIdentifierParcelable[size];
    }
}
