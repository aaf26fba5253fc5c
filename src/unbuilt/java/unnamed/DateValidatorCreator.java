/*
 * Recreates DateValidatorPointBackward instances from a Parcel by reading a single long, so the
 * matching write must put that long first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointBackward;

public final class DateValidatorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new DateValidatorPointBackward(source.readLong());
  }

  @Override
  public final Object[] newArray(int size) {
    return new DateValidatorPointBackward[size];
  }
}
