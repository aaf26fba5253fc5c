/*
 * Unparcels PermissionsManageConfigKey by consuming one int from the parcel and returning the
 * shared instance U, so every read yields the same object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfigKey;

public final class PermissionsManageConfigKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return PermissionsManageConfigKey.U;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionsManageConfigKey[i];
    }
}
