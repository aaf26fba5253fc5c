/*
 * Rebuilds a UriData from a parcel by reading field 2 as the URI and field 3 as the description.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.UriData;

public final class UriDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return (UriData[])new UriData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String uri = null;
        String description = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field; for example, header 0x00080002 gives 2, so it
            // is read as the URI.
            int shortHeader = header & 0xFFFF;
            if (shortHeader == 2) {
                uri = ParcelReader2.readString(header, parcel);
            } else if (shortHeader == 3) {
                description = ParcelReader2.readString(header, parcel);
            } else {
                // Unknown fields are skipped by their encoded size, so extra fields do not break
                // parsing.
                ParcelReader2.skipField(header, parcel);
            }
        }
        ParcelReader2.checkEnd(end, parcel);
        UriData data = new UriData();
        // A missing field leaves its value null, and a repeated field keeps its last value.
        data.U = uri;
        data.V = description;
        return data;
    }
}
