/*
 * Parcelable creator for MessengerCompat. A parcel holding a null binder yields null rather than a
 * messenger, and newArray returns a MessengerCompat array of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

public final class MessengerCompatCreator extends Object implements Parcelable.Creator {
  public MessengerCompatCreator() {
    super();
  }

  public final Object createFromParcel(Parcel parcel) {
    IBinder binder = parcel.readStrongBinder();
    MessengerCompat messengerCompat = null;
    if (binder != null)
      messengerCompat = new MessengerCompat(binder);

    return messengerCompat;
  }

  public final Object[] newArray(int n) {
    return new MessengerCompat[n];
  }
}
