/*
 * Rebuilds a SafeBrowsingResponse from a parcel by walking its tagged fields up to the end
 * position given by the object header. It keeps fields 2, 3 and 4 and skips any other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safebrowsing.SafeBrowsingResponse;

public final class SafeBrowsingResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader2.validateObjectHeader(parcel);
        int status = 0;
        int[] extras = null;
        int threatType = 0;
        while (parcel.dataPosition() < endPosition) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, and the whole header is passed on
            // so the reader can find the field's length.
            int fieldId = header & 0xFFFF;
            switch (fieldId) {
                case 2:
                    status = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    threatType = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    extras = ParcelReader2.readIntArray(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader2.ensureAtEnd(endPosition, parcel);
        SafeBrowsingResponse response = new SafeBrowsingResponse();
        // Field 3 lands in threatType and field 2 in status.
        response.threatType = threatType;
        response.status = status;
        response.extras = extras;
        return response;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeBrowsingResponse[i];
    }
}
