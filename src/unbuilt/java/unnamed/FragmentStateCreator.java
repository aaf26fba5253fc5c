/*
 * Rebuilds a FragmentState from a Parcel by reading strings and ints in one fixed order. Ints that
 * stand for booleans become true when nonzero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentState;

public final class FragmentStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        FragmentState state = new FragmentState();
        // The read order must match the order used when the state was written; a single mismatch
        // shifts every later field.
        state.U = parcel.readString();
        state.V = parcel.readString();
        int readInt = parcel.readInt();
        boolean defaultFlag = false;
        state.W = readInt != 0;
        state.X = parcel.readInt() != 0;
        state.Y = parcel.readInt();
        state.Z = parcel.readInt();
        state.a0 = parcel.readString();
        state.b0 = parcel.readInt() != 0;
        state.c0 = parcel.readInt() != 0;
        state.d0 = parcel.readInt() != 0;
        state.e0 = parcel.readInt() != 0;
        state.f0 = parcel.readInt();
        state.g0 = parcel.readString();
        state.h0 = parcel.readInt();
        state.i0 = parcel.readInt() != 0 ? true : defaultFlag;
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FragmentState[size];
    }
}
