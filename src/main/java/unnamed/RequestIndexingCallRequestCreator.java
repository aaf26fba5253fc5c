/*
 * Decodes a RequestIndexingCall$Request. The instance is created first, and each field is assigned
 * as its id is met, while the parcel position stays below the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.search.corpora.RequestIndexingCall$Request;

// Reads what RequestIndexingCall$Request.writeToParcel writes: the two strings under ids 1 and 2
// and the timestamp under id 3.
public final class RequestIndexingCallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        RequestIndexingCall$Request request = new RequestIndexingCall$Request();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the header's low 16 bits, and the full header still goes to each reader
            // along with the parcel.
            switch (65535 & header) {
                case 1:
                    request.firstString = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    request.secondString = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    // The timestamp is read as a long; without id 3 it keeps whatever value the
                    // new request started with.
                    request.timestamp = ParcelReader2.readLong(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return request;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestIndexingCall$Request[size];
    }
}
