/*
 * Rebuilds a LoaderConfig from a Parcel by reading an object header that gives an end position,
 * then reading tagged fields until that position, and also creates typed LoaderConfig arrays for
 * the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.LoaderConfig;

public final class LoaderConfigCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel in) {
        // End position of the object; the loop reads fields only while the parcel's position is
        // below it.
        int end = ParcelReader2.validateObjectHeader(in);
        String name = null;
        long timeoutMillis = 0;
        String value = null;
        String source = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The field number is the low 16 bits of the header, since casting to char keeps those
            // bits; for example a header of 0x00080003 gives field 3.
            int typeCode = (char) header;
            // Fields may come in any order; a repeated field number overwrites the earlier value,
            // and absent fields keep null or 0.
            if (typeCode == 1) {
                name = ParcelReader2.readString(header, in);
            } else if (typeCode == 2) {
                value = ParcelReader2.readString(header, in);
            } else if (typeCode == 3) {
                timeoutMillis = ParcelReader2.readLong(header, in);
            } else if (typeCode != 4) {
                // Unknown field numbers are skipped so the loop can continue past them.
                ParcelReader2.skipUnknownField(header, in);
            } else {
                source = ParcelReader2.readString(header, in);
            }
        }
        ParcelReader2.ensureAtEnd(end, in);
        LoaderConfig loaderConfig = new LoaderConfig();
        loaderConfig.name = name;
        loaderConfig.value = value;
        loaderConfig.timeoutMillis = timeoutMillis;
        loaderConfig.source = source;
        return loaderConfig;
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new LoaderConfig[size];
    }
}
