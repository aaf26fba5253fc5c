/*
 * Parcelable creator that rebuilds a MutableShareKitPayloadImpl from two nested parcelables, a
 * fields delegate and then a multi-item delegate, both read with that class's class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate;
import com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate;
import com.google.android.libraries.sharing.sharekit.data.payload.MutableShareKitPayloadImpl;

/**
 * Creates MutableShareKitPayloadImpl instances from a Parcel.
 */
public final class PayloadCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    // Parcel reads are positional, so this order must match the order the two delegates were
    // written; otherwise each cast gets the wrong object.
    return new MutableShareKitPayloadImpl(
        (MutablePayloadFieldsDelegate) in.readParcelable(MutableShareKitPayloadImpl.class.getClassLoader()),
        (MutableMultiItemPayloadDelegate) in.readParcelable(MutableShareKitPayloadImpl.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new MutableShareKitPayloadImpl[size];
  }
}
