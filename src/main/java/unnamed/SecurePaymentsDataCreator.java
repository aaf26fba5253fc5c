/*
 * Rebuilds a SecurePaymentsData from a parcel written as a header-delimited object. It reads
 * tagged fields up to the end offset returned by the header check, keeping field 2 as an int and
 * field 3 as a string, and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsData;

public final class SecurePaymentsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Fields absent from the parcel leave these defaults, 0 and null.
        int type = 0;
        String payInfo = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the tag hold the field id, while the full tag is still passed to
            // each reader call.
            int fieldId = 0xFFFF & readInt;
            switch (fieldId) {
                case 2:
                    type = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 3:
                    payInfo = ParcelReader2.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }

        ParcelReader2.ensureAtEnd(end, parcel);
        return new SecurePaymentsData(type, payInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SecurePaymentsData[size];
    }
}
