/*
 * Rebuilds a ClearCreationOptionsResponse from a parcel. It reads field headers up to the end
 * offset returned by readHeader, keeps field 1 as the boolean and skips every other field id. If
 * field 1 is absent, the value stays false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;

public final class ClearCreationOptionsResponseCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        boolean value = false;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch(65535 & header) {
                case 1: {
                    value = ParcelReader2.readBoolean(header, parcel);
                    continue;
                }
            }
            ParcelReader2.skipField(header, parcel);
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        ClearCreationOptionsResponse response = new ClearCreationOptionsResponse();
        response.U = value;
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearCreationOptionsResponse[size];
    }
}
