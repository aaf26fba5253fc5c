/*
 * Parcelable creator that returns the same PermissionsJoinConfigKey.U constant for every parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfigKey;

public final class PermissionsJoinConfigKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to advance the parcel, and its value is ignored.
        parcel.readInt();
        return PermissionsJoinConfigKey.U;
    }
    @Override public final Object[] newArray(int n) { return new PermissionsJoinConfigKey[n]; }
}
