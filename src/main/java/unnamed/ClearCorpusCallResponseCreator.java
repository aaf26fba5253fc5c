/*
 * Rebuilds a ClearCorpusCall$Response from a parcel, reading its status as a nested parcelable and
 * handing any other field to skipUnknownField.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.search.corpora.ClearCorpusCall$Response;

// Reads what ClearCorpusCall$Response.writeToParcel writes: the status under id 1.
public final class ClearCorpusCallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ClearCorpusCall$Response response = new ClearCorpusCall$Response();
        // Reads one header and its value at a time until the position reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    // Status.CREATOR builds the nested Status; if the parcel has no field 1,
                    // status keeps the value a new response starts with.
                    response.status = ParcelReader2.readParcelable(parcel, header, Status.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearCorpusCall$Response[size];
    }
}
