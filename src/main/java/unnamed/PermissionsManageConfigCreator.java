/*
 * Reads a PermissionsManageConfig in the writer's fixed order: a string, a flag, a nested user
 * parcelable resolved with this class's loader, and a second flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfig;
import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;

public final class PermissionsManageConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String tokenSecret = parcel.readString();
        // Flags travel as ints, and any nonzero value counts as true.
        boolean isSharingDisabled = parcel.readInt() != 0;
        User user = (User) parcel.readParcelable(PermissionsManageConfig.class.getClassLoader());
        boolean enableKnockKnock = parcel.readInt() != 0;
        return new PermissionsManageConfig(tokenSecret, isSharingDisabled, user, enableKnockKnock);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionsManageConfig[i];
    }
}
