/*
 * Parcelable creator that rebuilds a Barcode$Address from a parcel of tagged fields. It reads each
 * field header, keeps the type and address-line fields and skips the rest, then checks that
 * reading stopped at the recorded end; absent fields keep type 0 and null lines.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Address;

public final class BarcodeAddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        int type = 0;
        String[] addressLines = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; for example 131074, which is 2 ×
            // 65536 + 2, gives id 2.
            int fieldId = header & 65535;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader2.skipField(header, parcel);
                } else {
                    addressLines = ParcelReader2.readStringArray(header, parcel);
                }
            } else {
                type = ParcelReader2.readInt(header, parcel);
            }
        }

        ParcelReader2.ensureAtEnd(end, parcel);
        Barcode$Address address = new Barcode$Address();
        address.U = type;
        address.V = addressLines;
        return address;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode$Address[size];
    }
}
