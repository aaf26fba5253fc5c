/*
 * Parcelable.Creator that rebuilds a Preference$BaseSavedState by passing the Parcel to its
 * constructor, and allocates arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference$BaseSavedState;

public final class PreferenceSavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Preference$BaseSavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives an array of length i filled with null; a negative i throws
        // NegativeArraySizeException.
        return new Preference$BaseSavedState[i];
    }
}
