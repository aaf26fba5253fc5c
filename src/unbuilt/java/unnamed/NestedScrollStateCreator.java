/*
 * Recreates NestedScrollView saved state from a parcel. The state's own constructor reads the data
 * before it, and then one int is read into U, in the order the state was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.NestedScrollView$SavedState;

public final class NestedScrollStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        NestedScrollView$SavedState state = new NestedScrollView$SavedState(in);
        state.U = in.readInt();
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        NestedScrollView$SavedState[] states = new NestedScrollView$SavedState[size];
        return states;
    }
}
