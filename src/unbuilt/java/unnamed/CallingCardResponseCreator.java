/*
 * Rebuilds a GetCallingCardResponse from a parcel. It reads the header end, then loops over field
 * headers, picking each field by the id in the header's low 16 bits and reading it with
 * ParcelReader2. Ids 1 to 5 fill a request status, an int, a Uri, a string and metadata. Any other
 * id is skipped, so unknown fields don't stop parsing. Once the end is checked, the values are
 * copied onto a new response.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardMetadata;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.GetCallingCardResponse;

public final class CallingCardResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        CallingCardRequestStatus callingCardRequestStatus = null;
        String text = null;
        CallingCardMetadata callingCardMetadata = null;
        Uri uri = null;
        // Fields absent from the parcel keep these defaults, so the response gets null or 0 for
        // them.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masks to the low 16 bits: a header of 0x00080003 gives id 3 and reads a Uri, while
            // the whole header still goes to the reader.
            switch (65535 & readInt) {
                case 1:
                    callingCardRequestStatus = (CallingCardRequestStatus) ParcelReader2.readParcelable(parcel, readInt, CallingCardRequestStatus.CREATOR);
                    break;
                case 2:
                    number = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 3:
                    uri = (Uri) ParcelReader2.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    text = ParcelReader2.readString(readInt, parcel);
                    break;
                case 5:
                    callingCardMetadata = (CallingCardMetadata) ParcelReader2.readParcelable(parcel, readInt, CallingCardMetadata.CREATOR);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(end, parcel);
        GetCallingCardResponse getCallingCardResponse = new GetCallingCardResponse();
        getCallingCardResponse.U = callingCardRequestStatus;
        getCallingCardResponse.V = number;
        getCallingCardResponse.W = uri;
        getCallingCardResponse.X = text;
        getCallingCardResponse.Y = callingCardMetadata;
        return getCallingCardResponse;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GetCallingCardResponse[size];
    }
}
