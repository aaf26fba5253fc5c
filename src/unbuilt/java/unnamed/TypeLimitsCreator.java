/*
 * Parcelable creator shared by TypeLimits and TypeLimitSet, with the type chosen by a mode byte
 * fixed at construction. Nonzero reads a TypeLimitSet; zero reads a TypeLimits whose sets are read
 * with TypeLimitSet.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.TypeLimits;
import com.google.android.libraries.social.populous.core.TypeLimits$TypeLimitSet;

public final class TypeLimitsCreator implements Parcelable.Creator {
    public final byte mode;

    public TypeLimitsCreator(byte mode) {
        this.mode = mode;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        if (mode != 0) {
            // The read order must match the writer: the type list first, then the int limit.
            ImmutableHashSet types = SetHelper.copyOf(ParcelUtils.readList(parcel, ObjectType.class));
            int limit = parcel.readInt();
            TypeLimits$TypeLimitSet typeLimitSet = new TypeLimits$TypeLimitSet();
            typeLimitSet.U = types;
            typeLimitSet.V = limit;
            return typeLimitSet;
        }
        // The typed list read from the parcel is copied into an immutable list.
        ImmutableList3 limitSets = ImmutableList3.copyOf(parcel.createTypedArrayList(TypeLimits$TypeLimitSet.CREATOR));
        TypeLimits typeLimits = new TypeLimits();
        typeLimits.U = limitSets;
        return typeLimits;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array type follows the same mode, so it matches what createFromParcel returns.
        if (mode != 0) {
            return new TypeLimits$TypeLimitSet[i];
        }
        return new TypeLimits[i];
    }
}
