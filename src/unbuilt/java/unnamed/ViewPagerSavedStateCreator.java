/*
 * Parcelable creator that rebuilds ViewPager2 saved state. It reads the recycler view id, the
 * current item and the adapter's parcelable state, in that order, which must match the order they
 * were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager2.widget.ViewPager2$SavedState;

public final class ViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ViewPager2$SavedState state = new ViewPager2$SavedState(parcel, null);
        state.mRecyclerViewId = parcel.readInt();
        state.mCurrentItem = parcel.readInt();
        // A null class loader makes Parcel fall back to its default loader for the nested
        // parcelable.
        state.mAdapterState = parcel.readParcelable(null);
        return state;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        ViewPager2$SavedState state = new ViewPager2$SavedState(parcel, classLoader);
        state.mRecyclerViewId = parcel.readInt();
        state.mCurrentItem = parcel.readInt();
        // The given class loader is used for the nested adapter state, which the no-loader variant
        // cannot do.
        state.mAdapterState = parcel.readParcelable(classLoader);
        return state;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        return new ViewPager2$SavedState[i];
    }
}
