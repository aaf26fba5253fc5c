/*
 * Rebuilds a ClientThrottlingEventData from a Parcel. The object header gives the end position,
 * tagged fields are then read until that position, and the four values go to the constructor in
 * field-number order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientThrottlingTelemetryData$ClientThrottlingEventData;

public final class ClientThrottlingEventDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        String field2Value = null;
        // Defaults for fields that are absent: field 4 is 1, fields 1 and 3 are 0, and field 2 is
        // null.
        int field4Value = 1;
        int field3Value = 0;
        int field1Value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field number, while the full header is
            // passed to each read call.
            switch (0xffff & header) {
                case 1:
                    field1Value = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    field2Value = ParcelReader2.createString(header, parcel);
                    break;
                case 3:
                    field3Value = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    field4Value = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Unknown field numbers are skipped, so parcels that carry extra fields still
                    // parse.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new ClientThrottlingTelemetryData$ClientThrottlingEventData(field1Value, field2Value, field3Value, field4Value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientThrottlingTelemetryData$ClientThrottlingEventData[size];
    }
}
