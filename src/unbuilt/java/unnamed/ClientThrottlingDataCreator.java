/*
 * Rebuilds ClientThrottlingTelemetryData from a Parcel laid out as a header-delimited object.
 * Field headers are read in a loop until the object's end position; field id 1 supplies the list
 * of event data and every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientThrottlingTelemetryData;
import com.google.android.gms.common.internal.ClientThrottlingTelemetryData$ClientThrottlingEventData;

import java.util.ArrayList;

public final class ClientThrottlingDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is an absolute data position, and the loop below stops once the
        // parcel reaches it.
        int end = ParcelReader2.readObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            if ((0xffff & header) != 1) {
                ParcelReader2.skipField(header, parcel);
            } else {
                // If field 1 appears more than once, the later list replaces the earlier one. If
                // it never appears, the data is built with a null list.
                arrayList = ParcelReader2.readTypedList(parcel, header, ClientThrottlingTelemetryData$ClientThrottlingEventData.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new ClientThrottlingTelemetryData(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Creates an array of the requested size for Parcelable.Creator; every slot starts null.
        return new ClientThrottlingTelemetryData[size];
    }
}
