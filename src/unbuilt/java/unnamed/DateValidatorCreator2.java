package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointForward;

/**
 * Parcelable creator for DateValidatorPointForward. createFromParcel reads exactly one long and
 * passes it to the constructor, so the parcel must hold that long at its current position.
 * newArray returns a typed array of the requested size.
 */
public final class DateValidatorCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DateValidatorPointForward(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new DateValidatorPointForward[size];
    }
}
