/*
 * Rebuilds an InstrumentInfo from a parcel. It reads tagged fields until the end offset given by
 * the object header, maps field ids 2, 3 and 4 to U, V and W, and then checks that the parcel
 * ended exactly at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.InstrumentInfo;

public final class InstrumentInfoCreator implements Parcelable.Creator {

    public InstrumentInfoCreator() {}

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int z = ParcelReader2.readObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null strings and a zero int.
        int attr8 = 0;
        String attr7 = null;
        String attr6 = null;
        while (parcel.dataPosition() < z) {
            int x = parcel.readInt();
            // The field id is the header's low 16 bits; any id other than 2, 3 or 4 is skipped by
            // its encoded length.
            switch (0xffff & x) {
                case 2:
                    attr6 = ParcelReader2.readString(x, parcel);
                    break;
                case 3:
                    attr7 = ParcelReader2.readString(x, parcel);
                    break;
                case 4:
                    attr8 = ParcelReader2.readInt(x, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(x, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(z, parcel);
        InstrumentInfo instrumentInfo = new InstrumentInfo();
        instrumentInfo.U = attr6;
        instrumentInfo.V = attr7;
        instrumentInfo.W = attr8;
        return instrumentInfo;
    }

    @Override
    public final Object[] newArray(int i) {
        return new InstrumentInfo[i];
    }
}
