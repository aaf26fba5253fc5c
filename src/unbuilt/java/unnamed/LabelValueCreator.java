/*
 * Rebuilds a LabelValue from a parcel. It reads a header that marks the end position, then reads
 * tagged fields until the parcel reaches that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LabelValue;

public final class LabelValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader2.readHeader(parcel);
        String str1 = null;
        String str2 = null;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // The low 16 bits of each field header are the field id. Id 2 fills str1, id 3 fills
            // str2, and any other id is skipped, so unrecognized fields do not stop parsing.
            switch (65535 & field) {
                case 2:
                    str1 = ParcelReader2.readString(field, parcel);
                    break;
                case 3:
                    str2 = ParcelReader2.readString(field, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(field, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(header, parcel);
        LabelValue t = new LabelValue();
        t.U = str1;
        t.V = str2;
        return t;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelValue[size];
    }
}
