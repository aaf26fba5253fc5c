/*
 * Reads a PeopleKitCollaborationsPersonRowUiConfig from an optional large-screen flag followed by
 * a plain boolean int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;

public final class PersonRowUiConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Boolean isLargeScreen = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // This int is read after isLargeScreen, so the second constructor argument comes from the
        // int that follows the optional value's one or two ints.
        return new PeopleKitCollaborationsPersonRowUiConfig(isLargeScreen, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleKitCollaborationsPersonRowUiConfig[i];
    }
}
