/*
 * Rebuilds a GetCorpusStatusCall$Request from a parcel. It reads tagged fields until the position
 * reaches the end that validateObjectHeader returns, then hands that end to ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.search.corpora.GetCorpusStatusCall$Request;

// Reads what GetCorpusStatusCall$Request.writeToParcel writes: the two strings under ids 1 and 2.
public final class GetCorpusStatusCallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        GetCorpusStatusCall$Request request = new GetCorpusStatusCall$Request();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field, so a header of 0x00050002 selects id 2. A
            // repeated id overwrites the earlier string, and an absent one leaves the field as the
            // constructor set it.
            switch (65535 & header) {
                case 1:
                    request.firstString = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    request.secondString = ParcelReader2.readString(header, parcel);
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
        return new GetCorpusStatusCall$Request[size];
    }
}
