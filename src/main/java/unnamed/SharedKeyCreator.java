/*
 * Decodes a SharedKey from a parcel holding an object header and tagged fields, reading fields
 * until the end position that the header validation returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.folsom.SharedKey;

// Reads what SharedKey.writeToParcel writes: the key version under id 1 and the key bytes under
// id 2.
public final class SharedKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: version 0 and null key bytes.
        int keyVersion = 0;
        byte[] keyBytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown ids are skipped, so fields
            // this reader does not know do not break decoding.
            switch (65535 & header) {
                case 1:
                    keyVersion = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    keyBytes = ParcelReader2.readByteArray(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        SharedKey sharedKey = new SharedKey();
        sharedKey.keyVersion = keyVersion;
        sharedKey.keyBytes = keyBytes;
        return sharedKey;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SharedKey[size];
    }
}
