/*
 * Reads a PeopleKitCollaborationsJoinUiConfig from bare ints in a fixed order, without field
 * headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class JoinUiConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A first int of 0 means the nullable flag is absent; otherwise the next int gives it. So
        // ints 1, 0, 1 give false and true, and ints 0, 1 give null and true.
        Boolean isLargeScreen = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        return new PeopleKitCollaborationsJoinUiConfig(isLargeScreen, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleKitCollaborationsJoinUiConfig[size];
    }
}
