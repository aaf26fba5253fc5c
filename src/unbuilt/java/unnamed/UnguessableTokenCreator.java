/*
 * Rebuilds UnguessableToken objects from a parcel as two longs, and returns null when either half
 * is zero. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.base.UnguessableToken;

public final class UnguessableTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        if (readLong == 0 || readLong2 == 0) {
            return null;
        }
        return new UnguessableToken(readLong, readLong2, 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UnguessableToken[i];
    }
}
