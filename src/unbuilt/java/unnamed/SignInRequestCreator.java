package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.SignInRequest;

/**
 * Reads a SignInRequest from a parcel of tagged fields. A header read gives the end position, then
 * each field header selects field 1 as an int or field 2 as a ResolveAccountRequest, and any other
 * field is skipped. The end position is checked before the request is built.
 */
public final class SignInRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);

        // Fields absent from the parcel leave 0 and null; a field that repeats keeps its last
        // value.
        int intField = 0;
        ResolveAccountRequest request = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();

            // The field id is the low 16 bits of the header; for example header 0x00040002 is
            // field 2.
            int fieldId = 0xFFFF & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader2.skipField(header, parcel);
                    continue;
                }
                request = (ResolveAccountRequest) ParcelReader2.readParcelable(parcel, header, ResolveAccountRequest.CREATOR);
            }
            else {
                intField = ParcelReader2.readIntField(header, parcel);
            }
        }

        ParcelReader2.checkEnd(end, parcel);

        return new SignInRequest(intField, request);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a typed SignInRequest array of the requested size, with all elements null.
        return new SignInRequest[size];
    }
}
