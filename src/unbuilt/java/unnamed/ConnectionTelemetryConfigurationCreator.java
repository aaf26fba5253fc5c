/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel written as a header-delimited object.
 * The header read gives the end position, then the loop reads one field header at a time and
 * dispatches on its field number until that position is reached. Fields 1 to 6 fill the root
 * configuration, two booleans, two int arrays and one int. Unknown numbers are skipped. Fields
 * missing from the parcel keep their initial values (null, false or 0) in the built object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop below.
        int end = ParcelReader2.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] iArr = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        int[] iArr2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field number; for example, a header of 0x00030002 selects
            // field 2. The whole header is still passed to each reader.
            switch (65535 & readInt) {
                case 1:
                    rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader2.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 3:
                    z2 = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 4:
                    iArr = ParcelReader2.createIntArray(readInt, parcel);
                    break;
                case 5:
                    i = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 6:
                    iArr2 = ParcelReader2.createIntArray(readInt, parcel);
                    break;
                default:
                    // Skipping unknown fields keeps the loop aligned, so later known fields are
                    // still read.
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelReader2.ensureAtEnd(end, parcel);
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = new ConnectionTelemetryConfiguration();
        connectionTelemetryConfiguration.U = rootTelemetryConfiguration;
        connectionTelemetryConfiguration.V = z;
        connectionTelemetryConfiguration.W = z2;
        connectionTelemetryConfiguration.X = iArr;
        connectionTelemetryConfiguration.Y = i;
        connectionTelemetryConfiguration.Z = iArr2;
        return connectionTelemetryConfiguration;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Provides the typed array that the Parcelable.Creator contract needs for arrays.
        return new ConnectionTelemetryConfiguration[size];
    }
}
