/*
 * Rebuilds a User from five strings read from the parcel; Java evaluates arguments left to right,
 * so the first string read becomes the first constructor argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;

public final class UserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new User[i];
    }
}
