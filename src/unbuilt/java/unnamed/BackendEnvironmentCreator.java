/*
 * Rebuilds BackendEnvironment enum constants from a Parcel by reading a string and resolving it
 * with valueOf, and allocates typed BackendEnvironment arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;

public final class BackendEnvironmentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String environment = parcel.readString();
        // valueOf throws IllegalArgumentException when the string names no constant.
        return BackendEnvironment.valueOf(BackendEnvironment.class, environment);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BackendEnvironment[size];
    }
}
