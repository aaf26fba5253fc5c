/*
 * Rebuilds a CreateCallingCardResponse from a parcel by reading tagged fields up to the end
 * position taken from the header. Field 1 becomes the request status and field 2 the identifier,
 * while any other id is skipped, so unknown fields don't stop parsing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardIdentifier;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.CreateCallingCardResponse;

public final class CallingCardResponseCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        // A field that is missing from the parcel stays null in the result.
        CallingCardRequestStatus callingCardRequestStatus = null;
        CallingCardIdentifier callingCardIdentifier = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header; for example, a header of 0x00080002
            // gives id 2.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                callingCardRequestStatus = (CallingCardRequestStatus) ParcelReader2.readParcelable(parcel, header, CallingCardRequestStatus.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader2.skipField(header, parcel);
            } else {
                callingCardIdentifier = (CallingCardIdentifier) ParcelReader2.readParcelable(parcel, header, CallingCardIdentifier.CREATOR);
            }
        }
        // checkEnd is handed the expected end after the loop has finished, with the parcel at its
        // final position.
        ParcelReader2.checkEnd(end, parcel);
        CreateCallingCardResponse createCallingCardResponse = new CreateCallingCardResponse();
        createCallingCardResponse.U = callingCardRequestStatus;
        createCallingCardResponse.V = callingCardIdentifier;
        return createCallingCardResponse;
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies a typed CreateCallingCardResponse array of the requested size, as
        // Parcelable.Creator requires.
        return new CreateCallingCardResponse[size];
    }
}
