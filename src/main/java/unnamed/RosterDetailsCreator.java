/*
 * Reads a RosterDetails from two longs in a row.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.RosterDetails;

public final class RosterDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The first long is the direct user member count; the second, read next, fills the
        // constructor's other argument.
        long directUserMemberCount = parcel.readLong();
        return new RosterDetails(directUserMemberCount, parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new RosterDetails[i];
    }
}
