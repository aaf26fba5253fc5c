/*
 * Parcelable creator that restores a ParcelableSnapshotMutableState from its value followed by an
 * int policy code; both createFromParcel variants share readMutableState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableStateCreator
        implements Parcelable.ClassLoaderCreator {

    public static ParcelableSnapshotMutableState
            readMutableState(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader; the value must be read before the
        // policy int.
        Object readValue =
                parcel.readValue(
                        classLoader == null ? MutableStateCreator.class.getClassLoader() : classLoader);
        int readInt = parcel.readInt();
        MutationPolicy policy;
        // Codes map as 0 never-equal, 1 structural and 2 referential, so a parcel whose policy int
        // is 1 restores a state with StructuralEqualityPolicy.
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt != 2) {
                    // Any other code goes to StateChecks.fail and the read yields null.
                    StateChecks.fail("Unsupported MutableState policy ", readInt, " was restored");
                    return null;
                }
                policy = ReferentialEqualityPolicy.INSTANCE;
            } else {
                policy = StructuralEqualityPolicy.INSTANCE;
            }
        } else {
            policy = NeverEqualPolicy.INSTANCE;
        }
        return new ParcelableSnapshotMutableState(readValue, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readMutableState(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readMutableState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableSnapshotMutableState[i];
    }
}
