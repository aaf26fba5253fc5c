package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentResponse;

// Reads what CreateInteractionPendingIntentResponse.writeToParcel writes: the pending intent under
// id 1.
public final class CreateInteractionPendingIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        CreateInteractionPendingIntentResponse response = new CreateInteractionPendingIntentResponse();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) == 1) {
                response.pendingIntent = ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CreateInteractionPendingIntentResponse[size];
    }
}
