/*
 * Parcelable creator that rebuilds CalendarConstraints from a parcel and makes typed arrays of
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;

public final class CalendarConstraintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads go in a fixed order: start, end, open-at month, validator, then an int; the
        // writing side must use the same order.
        Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
        CalendarConstraints.DateValidator validator = (CalendarConstraints.DateValidator)parcel.readParcelable(CalendarConstraints.DateValidator.class.getClassLoader());

        // The constructor takes the validator before openAt, so the arguments are reordered from
        // the read order.
        return new CalendarConstraints(start, end, validator, openAt, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CalendarConstraints[size];
    }
}
