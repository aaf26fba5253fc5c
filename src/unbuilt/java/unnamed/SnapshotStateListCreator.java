/*
 * Parcelable creator that rebuilds a SnapshotStateList from a count followed by that many values.
 * Both createFromParcel overloads share readSnapshotStateList, the one without a loader passing
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateListCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object[] newArray(int size) {
        return new SnapshotStateList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSnapshotStateList(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readSnapshotStateList(parcel, classLoader);
    }

    public static SnapshotStateList readSnapshotStateList(Parcel parcel, ClassLoader classLoader) {
        SnapshotStateList snapshotStateList;
        // A null loader falls back to this class's own loader for readValue.
        if (classLoader == null) {
            classLoader = SnapshotStateListCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // A zero count makes an empty list without a builder.
        if (readInt == 0) {
            snapshotStateList = new SnapshotStateList();
        } else {
            // Values are appended in parcel order; a negative count skips the loop and also yields
            // an empty list.
            StateListBuilder builder = PersistentVectorLeaf.EMPTY.newBuilder();
            for (int i = 0; i < readInt; i++) {
                builder.add(parcel.readValue(classLoader));
            }
            snapshotStateList = new SnapshotStateList(builder.build());
        }
        return snapshotStateList;
    }
}
