/*
 * Rebuilds a PendingBatchPasskeyHandle from a parcel laid out as tagged fields, where each field
 * starts with an int header. Field 1 is read as a PendingIntent and every other field is skipped.
 * If field 1 is absent, the handle's pendingIntent stays null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingBatchPasskeyHandle;

public final class PendingBatchPasskeyHandleCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new PendingBatchPasskeyHandle[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    PendingIntent pendingIntent = null;
    int validateObjectHeader = ParcelReader2.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = parcel.readInt();
      // The mask 65535 keeps the low 16 bits of the header as the field id. For example, a header
      // whose low 16 bits are 1 selects the PendingIntent field.
      switch (65535 & header) {
        case 1:
          pendingIntent =
              ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        default:
          ParcelReader2.skipUnknownField(header, parcel);
          break;
      }
    }
    // The loop runs up to the end position from the header check, and this final check is given
    // that same position.
    ParcelReader2.ensureAtEnd(validateObjectHeader, parcel);
    PendingBatchPasskeyHandle pendingBatchPasskeyHandle =
        new PendingBatchPasskeyHandle();
    pendingBatchPasskeyHandle.pendingIntent = pendingIntent;
    return pendingBatchPasskeyHandle;
  }
}
