/*
 * Parcelable creator that rebuilds a BackStackState from a parcel by reading a string list and
 * then a typed list of BackStackRecordState entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;

public final class BackStackStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BackStackState backStackState = new BackStackState();
        // Parcel reads are positional, so this string list must be read before the record states,
        // in the same order the writer used.
        backStackState.U = parcel.createStringArrayList();
        backStackState.V = parcel.createTypedArrayList(BackStackRecordState.CREATOR);
        return backStackState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BackStackState[size];
    }
}
