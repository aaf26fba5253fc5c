/*
 * Rebuilds an UpsertCallingCardResponse from a parcel laid out as tagged fields, where each field
 * starts with an int header. Field 1 is read as a CallingCardRequestStatus and field 2 as an
 * Identifier; all other fields are skipped. A field absent from the parcel stays null on the
 * response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.v2.Identifier;
import com.google.android.gms.people.cpg.callingcard.v2.UpsertCallingCardResponse;

public final class UpsertCallingCardResponseCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new UpsertCallingCardResponse[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    CallingCardRequestStatus callingCardRequestStatus = null;
    Identifier identifier = null;
    int validateObjectHeader = ParcelReader2.readHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = parcel.readInt();
      // The mask 65535 keeps the low 16 bits of the header as the field id. For example, low bits
      // equal to 2 select the Identifier field.
      switch (65535 & header) {
        case 1:
          callingCardRequestStatus =
              (CallingCardRequestStatus) ParcelReader2.readParcelable(parcel, header, CallingCardRequestStatus.CREATOR);
          break;
        case 2:
          identifier = (Identifier) ParcelReader2.readParcelable(parcel, header, Identifier.CREATOR);
          break;
        default:
          // Skipping moves past fields this reader does not know, so parsing continues instead of
          // failing.
          ParcelReader2.skipUnknownField(header, parcel);
          break;
      }
    }
    // Once the loop stops, the end position from the header read is passed back for a final check.
    ParcelReader2.validateHeader(validateObjectHeader, parcel);
    UpsertCallingCardResponse upsertCallingCardResponse = new UpsertCallingCardResponse();
    // The fields are assigned directly, so an absent field leaves null rather than a default
    // object.
    upsertCallingCardResponse.U = callingCardRequestStatus;
    upsertCallingCardResponse.V = identifier;
    return upsertCallingCardResponse;
  }
}
