/*
 * Parcelable creator that rebuilds a Reachability by reading an int, converted by
 * ModeConverter2.convertMode, and then a string, mapped by CallStateHolder.fromValue, in that
 * order. newArray builds Reachability arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.Reachability;

public final class ReachabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Reachability reachability = new Reachability();
        reachability.U = ModeConverter2.convertMode(parcel.readInt());
        reachability.V = CallStateHolder.fromValue(parcel.readString());
        return reachability;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Reachability[i];
    }
}
