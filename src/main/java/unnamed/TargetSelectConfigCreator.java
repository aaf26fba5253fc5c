/*
 * Rebuilds TargetSelectConfig objects from a Parcel and allocates typed arrays for them, as
 * Android's Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.TargetSelectConfig;

public final class TargetSelectConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the parcel is read as two strings and then a
        // ParcelableMap, and it must have been written in that order. TargetSelectConfig's class
        // loader is passed so the nested parcelable class can be resolved.
        return new TargetSelectConfig(parcel.readString(), parcel.readString(), (ParcelableMap)parcel.readParcelable(TargetSelectConfig.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed TargetSelectConfig[] and every slot starts null.
        return new TargetSelectConfig[i];
    }
}
