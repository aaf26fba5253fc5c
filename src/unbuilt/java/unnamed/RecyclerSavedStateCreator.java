/*
 * Creates RecyclerView SavedState objects from a Parcel; the plain overload passes a null class
 * loader, while the ClassLoaderCreator overload passes the caller's loader through.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView$SavedState;

public final class RecyclerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RecyclerView$SavedState(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new RecyclerView$SavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return new RecyclerView$SavedState[size];
    }
}
