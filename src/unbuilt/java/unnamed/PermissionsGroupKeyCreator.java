/*
 * Parcelable creator that returns the shared PermissionsGroupKey.U instance for every parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.result.PermissionsGroupKey;

public final class PermissionsGroupKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to move the parcel past it; its value is ignored.
        parcel.readInt();
        return PermissionsGroupKey.U;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PermissionsGroupKey[size];
    }
}
