/*
 * Parcelable creator that rebuilds ExtendableSavedState from a parcel, passing along the class
 * loader when given one and null otherwise, and allocates typed ExtendableSavedState arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ExtendableSavedState(parcel, null);
  }

  @Override
  public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
    return new ExtendableSavedState(parcel, loader);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ExtendableSavedState[size];
  }
}
