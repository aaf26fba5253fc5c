/*
 * Rebuilds a LocationRequestInternal from a Parcel written as tagged fields. readHeader yields the
 * end position. The loop reads each field header int, dispatches on its low 16 bits and lets
 * ParcelReader2 read or skip that field, so fields may arrive in any order and unknown ones are
 * passed over. Fields that never appear keep their defaults: a null request and list, false flags,
 * and Long.MAX_VALUE for field 14. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader2.readHeader(parcel);
        ArrayList arrayList = null;
        LocationRequest locationRequest = null;
        boolean field9Flag = false;
        boolean field11Flag = false;
        boolean field12Flag = false;
        boolean field8Flag = false;
        long field14Value = Long.MAX_VALUE;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, so a header whose low half is 12 sets
            // field12Flag whatever its upper half holds. Id 13 is read past and discarded.
            switch (65535 & readInt) {
                case 1:
                    locationRequest = (LocationRequest) ParcelReader2.readParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 5:
                    arrayList = ParcelReader2.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 8:
                    field8Flag = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 9:
                    field9Flag = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 11:
                    field11Flag = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 12:
                    field12Flag = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 13:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
                case 14:
                    field14Value = ParcelReader2.readLong(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.finishHeader(readHeader, parcel);
        // The flags reach the constructor in field-id order 8, 9, 11, 12, which differs from their
        // declaration order above.
        return new LocationRequestInternal(locationRequest, arrayList, field8Flag, field9Flag, field11Flag, field12Flag,
                field14Value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }
}
