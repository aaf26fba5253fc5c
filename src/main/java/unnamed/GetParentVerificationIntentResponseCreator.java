/*
 * Reads a GetParentVerificationIntentResponse from a parcel. It holds the pending intent in a
 * local and only builds the response once the whole object has been read and ensureAtEnd has been
 * called.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.kids.GetParentVerificationIntentResponse;

// Reads what GetParentVerificationIntentResponse.writeToParcel writes: the pending intent under
// id 1.
public final class GetParentVerificationIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Stays null when no header has 1 in its low 16 bits. If id 1 appears twice, the later one
        // wins, and every other id is skipped.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) == 1) {
                pendingIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        GetParentVerificationIntentResponse response = new GetParentVerificationIntentResponse();
        response.pendingIntent = pendingIntent;
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetParentVerificationIntentResponse[size];
    }
}
