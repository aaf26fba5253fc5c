/*
 * Reads a PermissionsGroupResult from a parcel in a fixed order: the group, the permission
 * settings proto, then an optional alert name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class PermissionsGroupResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Group group = (Group) source.readParcelable(PermissionsGroupResult.class.getClassLoader());
        SearchSettings permissions = (SearchSettings) ParcelUtils.readProto(source, SearchSettings.DEFAULT_INSTANCE);
        // A zero marker means there is no alert and leaves permissionAlert at 0. Otherwise the
        // name maps UNSPECIFIED to 1, USER_CANNOT_JOIN_GROUP to 2 and USER_CANNOT_JOIN_GROUP_FULL
        // to 3. For example, marker 1 followed by USER_CANNOT_JOIN_GROUP yields 2.
        int readInt = source.readInt();
        int permissionAlert = 0;
        if (readInt != 0) {
            String name = source.readString();
            if (name != null) {
                if (name.equals("UNSPECIFIED")) {
                    permissionAlert = 1;
                } else if (name.equals("USER_CANNOT_JOIN_GROUP")) {
                    permissionAlert = 2;
                } else if (name.equals("USER_CANNOT_JOIN_GROUP_FULL")) {
                    permissionAlert = 3;
                } else {
                    // An unknown name goes to throwIllegalArgument with the name appended, and a
                    // null name goes to throwNullPointer.
                    Failures.throwIllegalArgument("No enum constant com.google.peoplestack.ReadGroupsResponse.ReadGroupPermissionAlert.".concat(name));
                }
            } else {
                Failures.throwNullPointer("Name is null");
            }
        }

        return new PermissionsGroupResult(group, permissions, permissionAlert);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PermissionsGroupResult[size];
    }
}
