/*
 * Rebuilds TelemetryData from a Parcel in the tagged-field layout. The object header gives the end
 * offset, and each field header read before it selects which value to read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = ParcelReader2.validateObjectHeader(source);
        int version = 0;
        ArrayList invocations = null;
        while (source.dataPosition() < end) {
            int field = source.readInt();
            // Only the low 16 bits identify the field, so a header of 0x00100001 selects id 1, the
            // version.
            switch (65535 & field) {
                case 1:
                    version = ParcelReader2.readInt(field, source);
                    break;
                case 2:
                    invocations = ParcelReader2.createTypedList(source, field, MethodInvocation.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break decoding; absent
                    // fields leave version at 0 and invocations as null.
                    ParcelReader2.skipUnknownField(field, source);
                    break;
            }
        }
        // The end offset is checked once the loop stops.
        ParcelReader2.ensureAtEnd(end, source);
        return new TelemetryData(version, invocations);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty typed array, as Parcelable.Creator requires.
        return new TelemetryData[size];
    }
}
