/*
 * Rebuilds a BarcodeDetectorOptions from a Parcel written in the field-tagged layout that
 * ParcelReader2 reads. The header gives the end position, and fields are then read by id until
 * that position. Field 2 supplies an int stored in U, and field 3 a boolean stored in V. Other ids
 * are skipped. A missing field leaves 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean readBoolFlag = false;
        int i = ParcelReader2.readHeader(parcel);
        int typeMask = 0;
        while (parcel.dataPosition() < i) {
            int readIntFlag = parcel.readInt();
            // The low 16 bits of each field header hold the field id.
            int paramId = 0xffff & readIntFlag;
            if (paramId == 2) {
                typeMask = ParcelReader2.readInt(readIntFlag, parcel);
            } else if (paramId == 3) {
                readBoolFlag = ParcelReader2.readBoolean(readIntFlag, parcel);
            } else ParcelReader2.skipField(readIntFlag, parcel);
        }
        ParcelReader2.ensureAtEnd(i, parcel);
        BarcodeDetectorOptions barcodeDetectorOptions = new BarcodeDetectorOptions(0);
        barcodeDetectorOptions.U = typeMask;
        barcodeDetectorOptions.V = readBoolFlag;
        return barcodeDetectorOptions;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }
}
