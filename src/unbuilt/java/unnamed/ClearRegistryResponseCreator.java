/*
 * Builds a ClearRegistryResponse from a parcel made of field-tagged entries. A header read gives
 * the end position; each field tag is read in turn, field id 1 is taken as the boolean response
 * flag and every other field is skipped. The reader then checks that it stopped exactly at the
 * end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearRegistryResponse;

public final class ClearRegistryResponseCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        // Stays false if the parcel holds no field 1.
        boolean responseFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a tag hold the field id, so tag 0x00040001 gives id 1 and is read
            // as the flag.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                ParcelFieldReader.skipField(header, parcel);
            } else {
                responseFlag = ParcelFieldReader.readBoolean(header, parcel);
            }
        }
        // Checks that the loop stopped at the recorded end, so the next read from the parcel
        // starts after this object.
        ParcelFieldReader.ensureAtEnd(end, parcel);
        ClearRegistryResponse response = new ClearRegistryResponse();
        response.U = responseFlag;
        return response;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array of the concrete response type, each slot null.
        return new ClearRegistryResponse[size];
    }
}
