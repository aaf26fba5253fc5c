/*
 * Parcelable creator that rebuilds a LogVerifierResultParcelable from a parcel holding one boolean
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable;

public final class LogVerifierResultCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the object's end position, and fields are read until the parcel position reaches it.
    int end = ParcelReader2.validateObjectHeader(parcel);
    boolean isRegistered = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each header carry the field id. Only id 1 is read, all other ids are
      // skipped, and a missing field 1 leaves the result false.
      int fieldId = header & 0xFFFF;

      if (fieldId != 1) {
        ParcelReader2.skipUnknownField(header, parcel);
        continue;
      }

      isRegistered = ParcelReader2.readBoolean(header, parcel);
    }

    ParcelReader2.ensureAtEnd(end, parcel);
    return new LogVerifierResultParcelable(isRegistered);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LogVerifierResultParcelable[size];
  }
}
