/*
 * Rebuilds a GmsDeviceComplianceResponse from a parcel laid out as a bounded object of tagged
 * fields. The object header gives the end position, and the loop reads one field header at a time
 * and dispatches on its field id. After the loop the end position is checked again, and only then
 * are the decoded values copied onto a fresh response.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gmscompliance.GmsDeviceComplianceResponse;

public final class DeviceComplianceResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: zero, false or null.
        int intValue = 0;
        byte[] bytes = null;
        long longValue = 0;
        boolean flag = false;
        boolean flag2 = false;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id; for example, a header whose low 16
            // bits are 3 selects the PendingIntent field.
            switch (65535 & header) {
                case 1:
                    intValue = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    flag = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 3:
                    pendingIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    flag2 = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 5:
                    longValue = ParcelReader2.readLong(header, parcel);
                    break;
                case 6:
                    bytes = ParcelReader2.readByteArray(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs with the end offset from the object header, only after every field has been
        // consumed.
        ParcelReader2.ensureAtEnd(end, parcel);
        GmsDeviceComplianceResponse gmsDeviceComplianceResponse = new GmsDeviceComplianceResponse();
        // Field ids 1 to 6 map in order onto the fields that writeToParcel writes under them.
        gmsDeviceComplianceResponse.status = intValue;
        gmsDeviceComplianceResponse.compliant = flag;
        gmsDeviceComplianceResponse.resolutionIntent = pendingIntent;
        gmsDeviceComplianceResponse.actionRequired = flag2;
        gmsDeviceComplianceResponse.timestampMillis = longValue;
        gmsDeviceComplianceResponse.data = bytes;
        return gmsDeviceComplianceResponse;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Sized for the response type, matching the objects createFromParcel returns.
        return new GmsDeviceComplianceResponse[size];
    }
}
