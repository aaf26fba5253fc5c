/*
 * Rebuilds a GetInstrumentAvailabilityResponse from a Parcel laid out as tagged fields. The object
 * header gives the end position, and the low 16 bits of each field header select which of nine
 * fields the value goes into. Unknown ids are skipped, and fields that never appear keep null, 0
 * or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.button.GetInstrumentAvailabilityResponse;

public final class InstrumentAvailabilityResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the data position where this object's fields stop; headers are read until that
    // position is reached.
    int end = ParcelReader2.readObjectHeader(parcel);
    String firstValue = null;
    int intValue = 0;
    boolean flag = false;
    String fourthValue = null;
    String fifthValue = null;
    String sixthValue = null;
    String seventhValue = null;
    String eighthValue = null;
    String ninthValue = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The field id is the header masked with 65535; for example, a header whose low 16 bits are
      // 3 reads a boolean into flag. The full header is passed on to each reader.
      switch (65535 & readInt) {
        case 1:
          firstValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 2:
          intValue = ParcelReader2.readInt(readInt, parcel);
          break;
        case 3:
          flag = ParcelReader2.readBoolean(readInt, parcel);
          break;
        case 4:
          fourthValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 5:
          fifthValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 6:
          sixthValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 7:
          seventhValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 8:
          eighthValue = ParcelReader2.readString(readInt, parcel);
          break;
        case 9:
          ninthValue = ParcelReader2.readString(readInt, parcel);
          break;
        default:
          ParcelReader2.skipField(readInt, parcel);
          break;
      }
    }
    ParcelReader2.checkAtEnd(end, parcel);
    // Ids 1 to 9 map in order to U, V, W, X, Y, Z, a0, b0 and c0.
    GetInstrumentAvailabilityResponse response = new GetInstrumentAvailabilityResponse();
    response.U = firstValue;
    response.V = intValue;
    response.W = flag;
    response.X = fourthValue;
    response.Y = fifthValue;
    response.Z = sixthValue;
    response.a0 = seventhValue;
    response.b0 = eighthValue;
    response.c0 = ninthValue;
    return response;
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a typed array of length i with every element null.
    return new GetInstrumentAvailabilityResponse[i];
  }
}
