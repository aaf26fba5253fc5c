/*
 * Parcelable creator that rebuilds a ParcelImpl by reading one value from the parcel into its U
 * field, and allocates ParcelImpl arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * Creator for {@link androidx.versionedparcelable.ParcelImpl}.
 */
public final class ParcelImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelImpl object = new ParcelImpl();

        object.U = new ParcelReader(parcel).readValue();

        return object;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
