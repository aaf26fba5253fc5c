/*
 * Rebuilds a collaborations manage UI config from a parcel, reading its four values in one fixed
 * order that has to match how the config writes itself. newArray gives typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;

public final class ManageUiConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A leading int flags presence: 0 gives null without reading a value, otherwise the next
        // int is read, nonzero meaning true.
        Boolean isLargeScreen = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        boolean isSharingDisabled = parcel.readInt() != 0;
        boolean enableKnockKnock = parcel.readInt() != 0;
        // The nested row config loads with the manage config's class loader.
        PeopleKitCollaborationsPersonRowUiConfig personRowUiConfig = (PeopleKitCollaborationsPersonRowUiConfig)
                parcel.readParcelable(PeopleKitCollaborationsManageUiConfig.class.getClassLoader());
        return new PeopleKitCollaborationsManageUiConfig(isLargeScreen, isSharingDisabled, enableKnockKnock,
                personRowUiConfig);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleKitCollaborationsManageUiConfig[i];
    }
}
