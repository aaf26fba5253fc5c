/*
 * Rebuilds a CreateInteractionPendingIntentResponse from a parcel. It reads the object header to
 * find where the object ends, walks each field header, keeps field 1 as a PendingIntent and skips
 * any other field, then checks that reading stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentResponse;

public final class PendingIntentResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // If field 1 never appears, the response carries a null PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field id; the whole header still goes to the reader
            // helpers.
            switch (65535 & header) {
                case 1:
                    pendingIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        CreateInteractionPendingIntentResponse response = new CreateInteractionPendingIntentResponse();
        response.pendingIntent = pendingIntent;
        return response;
    }

    @Override
    public Object[] newArray(int size) {
        return new CreateInteractionPendingIntentResponse[size];
    }
}
