/*
 * Fills a fresh GetParentVerificationIntentRequest field by field from a parcel. Each loop pass
 * reads one header int, uses its low 16 bits as the field id, and passes the whole header to the
 * matching ParcelReader2 reader, which moves the position on. The loop runs while the position is
 * below the end returned by validateObjectHeader.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.kids.GetParentVerificationIntentRequest;

// Reads what GetParentVerificationIntentRequest.writeToParcel writes: ids 1 to 5 and 7 to 10.
public final class GetParentVerificationIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        GetParentVerificationIntentRequest request = new GetParentVerificationIntentRequest();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Id 6 has no case, so, like any other unlisted id, it reaches skipUnknownField and is
            // passed over. A field whose id never appears keeps the value the constructor gave it,
            // and a repeated id keeps the last value read.
            switch (65535 & header) {
                case 1:
                    request.verificationType = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    request.requestType = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    request.accountName = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    request.flags = ParcelReader2.readInt(header, parcel);
                    break;
                case 5:
                    request.challenge = ParcelReader2.readByteArray(header, parcel);
                    break;
                case 7:
                    // Both pending intents, under ids 7 and 9, are read through
                    // PendingIntent.CREATOR, the platform's own creator for that type.
                    request.successIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    request.proof = ParcelReader2.readByteArray(header, parcel);
                    break;
                case 9:
                    request.failureIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 10:
                    request.version = ParcelReader2.readInt(header, parcel);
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
        return new GetParentVerificationIntentRequest[size];
    }
}
