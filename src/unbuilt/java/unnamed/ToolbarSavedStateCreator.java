/*
 * Recreates ToolbarSavedState objects from a Parcel for Android's Parcelable machinery; the
 * one-argument form passes a null class loader, and newArray makes a typed array of the given
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.ToolbarSavedState;

public final class ToolbarSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ToolbarSavedState(in, null);
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ToolbarSavedState(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ToolbarSavedState[size];
    }
}
