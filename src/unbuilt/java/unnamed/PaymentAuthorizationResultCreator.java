/*
 * Reads a PaymentAuthorizationResult from a Parcel by walking field headers up to the object's
 * end. Field 1 is kept as a string and field 2 as a Bundle, and any other id is skipped. A field
 * absent from the parcel reaches the constructor as null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;

public final class PaymentAuthorizationResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.validateObjectHeader(parcel);
    String str = null;
    Bundle bundle = null;
    while (parcel.dataPosition() < end) {
      int next = parcel.readInt();
      // The id is the low 16 bits of the header, and a repeated id overwrites the earlier value.
      switch (65535 & next) {
        case 1:
          {
            str = ParcelReader2.createString(next, parcel);
            break;
          }
        case 2:
          {
            bundle = ParcelReader2.createBundle(next, parcel);
            break;
          }
        default:
          {
            ParcelReader2.skipUnknownField(next, parcel);
            break;
          }
      }
    }
    ParcelReader2.ensureAtEnd(end, parcel);
    return new PaymentAuthorizationResult(str, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PaymentAuthorizationResult[size];
  }
}
