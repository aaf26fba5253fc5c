/*
 * Rebuilds a PeopleKitCollaborationsCreateUiConfig from a Parcel, where a leading int says whether
 * an optional Boolean follows. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;

public final class
UiConfigCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads up to two ints in order: 1 then 0 yields Boolean.FALSE, while a lone 0 yields null
        // and reads nothing more.
        return new PeopleKitCollaborationsCreateUiConfig(
                parcel.readInt() == 0 ? null
                        : Boolean.valueOf(parcel.readInt() != 0));
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleKitCollaborationsCreateUiConfig[i];
    }
}
