/*
 * Rebuilds a CreateCredentialRequest from a Parcel by walking tagged fields up to the end position
 * that readHeader returns. It then checks that end and passes all six values to the constructor.
 * newArray supplies a typed array of the requested size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.identitycredentials.CreateCredentialRequest;

public final class CreateCredentialRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int headerPosition = ParcelReader2.readHeader(parcel);
      String type = null;
      Bundle data = null;
      Bundle candidateProviderDataBundle = null;
      String protocolType = null;
      String origin = null;
      ResultReceiver resultReceiver = null;
   
      // Fields may arrive in any order. A field absent from the parcel stays null, and a field
      // sent twice keeps its later value.
      while (parcel.dataPosition() < headerPosition) {
         int fieldHeader = parcel.readInt();
         // The low 16 bits of each header choose the field; for example, a header of 0x00080003
         // gives 3, the candidate provider bundle.
         switch (65535 & fieldHeader) {
            case 1:
               type = ParcelReader2.readString(fieldHeader, parcel);
               break;
            case 2:
               data = ParcelReader2.readBundle(fieldHeader, parcel);
               break;
            case 3:
               candidateProviderDataBundle = ParcelReader2.readBundle(fieldHeader, parcel);
               break;
            case 4:
               protocolType = ParcelReader2.readString(fieldHeader, parcel);
               break;
            case 5:
               origin = ParcelReader2.readString(fieldHeader, parcel);
               break;
            case 6:
               resultReceiver = (ResultReceiver) ParcelReader2.readParcelable(parcel, fieldHeader, ResultReceiver.CREATOR);
               break;
            default:
               // Ids other than 1 through 6 go to skipUnknownField instead of ending the loop.
               ParcelReader2.skipUnknownField(fieldHeader, parcel);
         }
      }
   
      ParcelReader2.validateEnd(headerPosition, parcel);
      return new CreateCredentialRequest(type, data, candidateProviderDataBundle, protocolType, origin, resultReceiver);
   }

   @Override
   public final Object[] newArray(int size) {
      return new CreateCredentialRequest[size];
   }
}
