/*
 * Rebuilds a Barcode$Phone from a parcel in the field-header format that ParcelReader2 reads:
 * field 2 fills U with an int and field 3 fills V with a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Phone;

public final class BarcodePhoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        int intValue = 0;
        String stringValue = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field number; unknown fields are skipped
            // rather than ending the read.
            switch (65535 & header) {
                case 2:
                    intValue = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    stringValue = ParcelReader2.readString(header, parcel);
                    break;
                default:
                    ParcelReader2.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(end, parcel);
        // Fields missing from the parcel leave U at 0 and V null.
        Barcode$Phone phone = new Barcode$Phone();
        phone.U = intValue;
        phone.V = stringValue;
        return phone;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode$Phone[size];
    }
}
