/*
 * Parcelable creator that rebuilds a SessionContextRuleSet from two ints read from the parcel in
 * order, so the writer must use the same order; newArray allocates the typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.SessionContextRuleSet;

public final class SessionContextRuleSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SessionContextRuleSet(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionContextRuleSet[i];
    }
}
