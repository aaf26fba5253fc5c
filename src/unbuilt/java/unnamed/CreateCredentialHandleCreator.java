/*
 * Rebuilds a CreateCredentialHandle from a field-tagged Parcel by reading an optional
 * PendingIntent and an optional CreateCredentialResponse, and rejects input that carries neither.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;

public final class CreateCredentialHandleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    PendingIntent pendingIntent = null;
    // end is the parcel position where this object's fields stop, and the loop keeps reading field
    // headers until dataPosition reaches it.
    int end = ParcelReader2.readHeader(parcel);
    CreateCredentialHandle handle = null;
    CreateCredentialResponse createCredentialResponse = null;
    while (parcel.dataPosition() < end) {
      int iReadInt = parcel.readInt();
      // The field id is stored in the low 16 bits of the header.
      int fieldId = 0xffff & iReadInt;
      if (fieldId == 1) {
        pendingIntent = (PendingIntent) ParcelReader2.readParcelable(parcel, iReadInt, PendingIntent.CREATOR);
      } else if (fieldId != 2) {
        ParcelReader2.skipField(iReadInt, parcel);
      } else {
        createCredentialResponse = (CreateCredentialResponse) ParcelReader2.readParcelable(parcel, iReadInt, CreateCredentialResponse.CREATOR);
      }
    }
    ParcelReader2.checkEnd(end, parcel);
    CreateCredentialHandle createCredentialHandle = new CreateCredentialHandle();
    createCredentialHandle.U = pendingIntent;
    createCredentialHandle.V = createCredentialResponse;
    // When both values are null, throwIllegalArgument runs, and null is returned if that call
    // returns normally. One present value is enough, for example an intent with no response.
    if (pendingIntent == null && createCredentialResponse == null) {
      Failures.throwIllegalArgument("pendingIntent or createCredentialResponse must be specified.");
    } else {
      handle = createCredentialHandle;
    }
    return handle;
  }

  @Override
  public final Object[] newArray(int size) {
    // The array has the requested size and null entries, as Parcelable.Creator requires.
    return new CreateCredentialHandle[size];
  }
}
