/*
 * Recreates a FragmentManager$LaunchedFragmentInfo from a Parcel, acting as the Parcelable creator
 * for that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager$LaunchedFragmentInfo;

public final class LaunchedFragmentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        FragmentManager$LaunchedFragmentInfo fragmentManager$LaunchedFragmentInfo = new FragmentManager$LaunchedFragmentInfo();
        // Parcel fields are read by position, so reading mWho and then mRequestCode must match the
        // order in which they were written.
        fragmentManager$LaunchedFragmentInfo.mWho = parcel.readString();
        fragmentManager$LaunchedFragmentInfo.mRequestCode = parcel.readInt();
        return fragmentManager$LaunchedFragmentInfo;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FragmentManager$LaunchedFragmentInfo[i];
    }
}
