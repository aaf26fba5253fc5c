/*
 * Parcelable creator that rebuilds a BackStackRecordState by reading its fields straight from a
 * Parcel, and allocates typed arrays of it for bulk unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.BackStackRecordState;

public final class BackStackRecordStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in a fixed sequence, which must match the order the state was written
        // in; otherwise every later value is read from the wrong position.
        BackStackRecordState backStackRecordState = new BackStackRecordState();
        backStackRecordState.U = parcel.createIntArray();
        backStackRecordState.V = parcel.createStringArrayList();
        backStackRecordState.W = parcel.createIntArray();
        backStackRecordState.X = parcel.createIntArray();
        backStackRecordState.Y = parcel.readInt();
        backStackRecordState.Z = parcel.readString();
        backStackRecordState.a0 = parcel.readInt();
        backStackRecordState.b0 = parcel.readInt();
        // CharSequence values go through TextUtils.CHAR_SEQUENCE_CREATOR so that styled text keeps
        // its spans across the round trip.
        backStackRecordState.c0 = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        backStackRecordState.d0 = parcel.readInt();
        backStackRecordState.e0 = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        backStackRecordState.f0 = parcel.createStringArrayList();
        backStackRecordState.g0 = parcel.createStringArrayList();
        // The flag is stored as an int, and any nonzero value reads as true.
        backStackRecordState.h0 = parcel.readInt() != 0;
        return backStackRecordState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BackStackRecordState[size];
    }
}
