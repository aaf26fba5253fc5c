/*
 * Parcelable.Creator that rebuilds SafeBrowsingData from a parcel by reading tagged fields up to
 * the object's end offset and skipping ids it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.safetynet.SafeBrowsingData;

public final class SafeBrowsingDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position at which this object's data stops; the loop reads headers until
        // dataPosition reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        String str = null;
        byte[] bArr = null;
        long timestamp = 0;
        DataHolder dataHolder = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id: 0x00080005 & 65535 is 5, the
            // timestamp.
            int i = readInt & 65535;
            if (i == 2) {
                str = ParcelReader2.createString(readInt, parcel);
            } else if (i == 3) {
                dataHolder = (DataHolder) ParcelReader2.createParcelable(parcel, readInt, DataHolder.CREATOR);
            } else if (i == 4) {
                parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader2.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
            } else if (i == 5) {
                timestamp = ParcelReader2.readLong(readInt, parcel);
            } else if (i != 6) {
                ParcelReader2.skipUnknownField(readInt, parcel);
            } else {
                bArr = ParcelReader2.createByteArray(readInt, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Fields that never appear keep null or 0 in the result.
        SafeBrowsingData safeBrowsingData = new SafeBrowsingData();
        safeBrowsingData.U = str;
        safeBrowsingData.V = dataHolder;
        safeBrowsingData.W = parcelFileDescriptor;
        safeBrowsingData.X = timestamp;
        safeBrowsingData.Y = bArr;
        return safeBrowsingData;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeBrowsingData[i];
    }
}
