/*
 * Parcelable creator that rebuilds ListPreference$SavedState from a Parcel and makes typed arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.ListPreference$SavedState;

public final class ListPreferenceSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ListPreference$SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListPreference$SavedState[size];
    }
}
