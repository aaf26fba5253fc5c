/*
 * Rebuilds a BitmapTeleporter from a parcel laid out as a header followed by tagged fields, read
 * through ParcelReader2. newArray supplies correctly typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        // Fields missing from the parcel leave these defaults, so W and U become 0 and V null.
        int i = 0;
        int i2 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Reading stops at the end offset taken from the header. Field 1 fills U, field 2 fills V
        // as a ParcelFileDescriptor and field 3 fills W; any other id is skipped, so unknown
        // fields don't stop the read.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field's header int name the field: a header of 0x00030002
            // gives field id 2.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                i2 = ParcelReader2.readInt(readInt, parcel);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader2.skipField(readInt, parcel);
                } else {
                    i = ParcelReader2.readInt(readInt, parcel);
                }
            } else {
                parcelFileDescriptor = (ParcelFileDescriptor)ParcelReader2.readParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
            }
        }
        ParcelReader2.ensureEnd(end, parcel);
        BitmapTeleporter bitmapTeleporter = new BitmapTeleporter();
        bitmapTeleporter.U = i2;
        bitmapTeleporter.V = parcelFileDescriptor;
        bitmapTeleporter.W = i;
        return bitmapTeleporter;
    }
}
