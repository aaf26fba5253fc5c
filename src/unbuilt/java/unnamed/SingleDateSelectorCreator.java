/*
 * Parcelable creator that rebuilds a SingleDateSelector from one boxed Long read from the parcel;
 * newArray makes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SingleDateSelector;

public final class SingleDateSelectorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SingleDateSelector singleDateSelector = new SingleDateSelector();
        // readValue yields null for a written null, which leaves U null.
        singleDateSelector.U = (Long) parcel.readValue(Long.class.getClassLoader());
        return singleDateSelector;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleDateSelector[i];
    }
}
