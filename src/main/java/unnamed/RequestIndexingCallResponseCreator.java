/*
 * Decodes a RequestIndexingCall$Response. The status is rebuilt through Status.CREATOR and the
 * flag through readBoolean, and each is stored on the response as its id arrives before the end
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.search.corpora.RequestIndexingCall$Response;

// Reads what RequestIndexingCall$Response.writeToParcel writes: the status under id 1 and
// indexed under id 2.
public final class RequestIndexingCallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        RequestIndexingCall$Response response = new RequestIndexingCall$Response();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids other than 1 and 2 are skipped, so the response only receives these two fields;
            // a repeated id keeps the last value.
            switch (65535 & header) {
                case 1:
                    response.status = ParcelReader2.readParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    response.indexed = ParcelReader2.readBoolean(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Fields missing from the parcel keep the new response's initial values.
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestIndexingCall$Response[size];
    }
}
