/*
 * Reads a PermissionsConfig value after value in a fixed order, with no ids or length headers, so
 * these reads must match the writer's order exactly. It ends with a set of group member relations
 * sent as a count followed by their names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;

import java.util.LinkedHashSet;

public final class PermissionsConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String activeRoute = parcel.readString();
        String stepTitle = parcel.readString();
        ParcelableMap keyValueData = (ParcelableMap) parcel.readParcelable(PermissionsConfig.class.getClassLoader());
        String groupId = parcel.readString();
        String groupActionHandlerId = parcel.readString();
        String groupStringProviderId = parcel.readString();
        String groupImageFetchingProviderId = parcel.readString();
        // A presence int comes before the value: ints 1, 0 give FALSE, while a leading 0 gives
        // null and no second int is read.
        Boolean isLargeScreen = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        int count = parcel.readInt();
        // The set keeps arrival order, a name repeated in the parcel is stored once, and a count
        // of 0 gives an empty set.
        LinkedHashSet relations = new LinkedHashSet(count);
        for (int i = 0; i < count; i++) {
            relations.add(GroupMemberRelation.valueOf(parcel.readString()));
        }
        return new PermissionsConfig(activeRoute, stepTitle, keyValueData, groupId, groupActionHandlerId,
                groupStringProviderId, groupImageFetchingProviderId, isLargeScreen, relations);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionsConfig[i];
    }
}
