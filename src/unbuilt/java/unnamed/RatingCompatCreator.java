/*
 * Recreates a RatingCompat by reading an int and then a float from the parcel, in that order, and
 * passing both to its constructor. newArray returns a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.session.legacy.RatingCompat;

public final class RatingCompatCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new RatingCompat(parcel.readInt(), parcel.readFloat());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RatingCompat[i];
    }
}
