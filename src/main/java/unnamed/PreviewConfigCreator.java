/*
 * Reads a PreviewConfig whose fourteen values are pulled inline, in constructor-argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.PreviewConfig;
import com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig;

public final class PreviewConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader loader = PreviewConfig.class.getClassLoader();
        // Java evaluates arguments left to right, so this argument list is itself the wire order;
        // moving an argument changes which parcel value it receives. Both nested parcelables use
        // PreviewConfig's class loader.
        return new PreviewConfig(parcel.readString(), parcel.readString(),
                (ParcelableMap) parcel.readParcelable(loader), parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                (ExperimentConfig) parcel.readParcelable(loader), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new PreviewConfig[i];
    }
}
