/*
 * Parcelable creator that rebuilds a PermissionsJoinConfig from a parcel and makes typed arrays of
 * it. Fields are read in a fixed order, which must match the order in which the config writes
 * itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfig;
import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

public final class PermissionsJoinConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // Nested parcelables are loaded through the config class's class loader.
        User contactValue = (User) parcel.readParcelable(PermissionsJoinConfig.class.getClassLoader());
        PopulousReadGroupResult groupResult = (PopulousReadGroupResult) parcel.readParcelable(PermissionsJoinConfig.class.getClassLoader());
        boolean z = false;
        // Booleans are stored as ints, and any nonzero value reads as true.
        boolean z2 = parcel.readInt() != 0;
        if (parcel.readInt() != 0) {
            z = true;
        }
        // An int flag comes before the optional relation: 0 means null; otherwise the next string
        // is an enum constant name, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        return new PermissionsJoinConfig(readString, readString2, contactValue, groupResult, z2, z, parcel.readInt() == 0 ? null : GroupMemberRelation.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionsJoinConfig[i];
    }
}
