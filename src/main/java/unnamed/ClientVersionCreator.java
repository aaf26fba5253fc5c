/*
 * Rebuilds a ClientVersion from plain parcel values in a fixed order: name, version, then an
 * optional baseline number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.configs.ClientVersion;

public final class ClientVersionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String clientName = parcel.readString();
        String clientVersion = parcel.readString();
        // A leading 0 makes the baseline null and no second int is read; any other leading value
        // is followed by the number itself.
        Integer baselineCl = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new ClientVersion(clientName, clientVersion, baselineCl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientVersion[size];
    }
}
