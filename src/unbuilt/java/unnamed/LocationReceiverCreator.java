/*
 * Rebuilds a LocationReceiver from a parcel by reading a header that bounds the object, then
 * looping over tagged fields until that bound. The low 16 bits of each tag int select the field,
 * so fields may arrive in any order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.internal.LocationReceiver;

public final class LocationReceiverCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // b is the end position of this object's data; the loop reads until it.
        int b = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        int i = 0;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < b) {
            int readInt = parcel.readInt();
            // Ids 1 to 4 and 6 fill an int, two binders, a PendingIntent and a string.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    iBinder = ParcelReader.readIBinder(readInt, parcel);
                    break;
                case 3:
                    iBinder2 = ParcelReader.readIBinder(readInt, parcel);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                default:
                    // Id 5 shares the skip path with unknown ids, so its value is read past and
                    // dropped.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
                case 6:
                    str = ParcelReader.createString(readInt, parcel);
                    break;
            }
        }
        // Checks the read position against b after the loop.
        ParcelReader.ensureAtEnd(b, parcel);
        // Absent fields keep 0 or null, and a repeated field keeps its last value.
        return new LocationReceiver(i, iBinder, iBinder2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationReceiver[i];
    }
}
