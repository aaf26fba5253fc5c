/*
 * Rebuilds a GoogleCertificatesLookupResponse from a parcel written as tagged fields. It reads the
 * header to find the end position and loops over the field headers, dispatching on their low 16
 * bits. Unknown ids are skipped, and the reader checks that it stopped exactly at the end. It then
 * fills the response, passing status and type through their mappers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.GoogleCertificatesLookupResponse;

public final class GoogleCertificatesLookupResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        boolean result = false;
        int type = 0;
        int status = 0;
        // These are the values used when a field is absent: false, null, 0, 0 and -1 for the long.
        long value = -1;
        String message = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id. The whole header is passed to the
            // read helpers along with the parcel.
            switch (readInt & 65535) {
                case 1:
                    result = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 2:
                    message = ParcelReader2.createString(readInt, parcel);
                    break;
                case 3:
                    status = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 4:
                    type = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 5:
                    value = ParcelReader2.readLong(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the parse.
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        GoogleCertificatesLookupResponse googleCertificatesLookupResponse = new GoogleCertificatesLookupResponse();
        googleCertificatesLookupResponse.U = result;
        googleCertificatesLookupResponse.V = message;
        // Stores the int that comes back from the fromInt and toInt round trip through the mapper,
        // not the raw parsed int. Type is handled the same way on the next line.
        googleCertificatesLookupResponse.W = ResponseStatusMapper.toInt(ResponseStatusMapper.fromInt(status));
        googleCertificatesLookupResponse.X = ResponseTypeMapper.toInt(ResponseTypeMapper.fromInt(type));
        googleCertificatesLookupResponse.Y = value;
        return googleCertificatesLookupResponse;
    }

    @Override
    public final Object[] newArray(int n) {
        // Creates an array of the given length with every slot null, as Parcelable.Creator
        // requires.
        return new GoogleCertificatesLookupResponse[n];
    }
}
