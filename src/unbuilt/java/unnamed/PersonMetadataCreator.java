/*
 * Parcelable creator that rebuilds AutoValue_PersonMetadata by reading its fields in a fixed
 * sequence, which must mirror the write side exactly. Each optional field is preceded by a marker
 * byte: 1 means a value follows, and any other value yields null. The two booleans use readValue
 * with the class's loader, and the final optional Integer is read inline as the last constructor
 * argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.AutoValue_PersonMetadata;
import com.google.android.libraries.social.populous.IdentityInfo;

public final class PersonMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object creator = AutoValue_PersonMetadata.CREATOR;
        ClassLoader classLoader = AutoValue_PersonMetadata.c0;
        String text = parcel.readByte() == 1 ? parcel.readString() : null;
        IdentityInfo identityInfo = parcel.readByte() == 1 ? (IdentityInfo) parcel.readParcelable(classLoader) : null;
        // The stored int indexes the array returned by BehaviorUtils.enumValues(3), and the
        // selected element becomes the constructor's int argument.
        int i = BehaviorUtils.enumValues(3)[parcel.readInt()];
        ImmutableHashSet provenances = parcel.readByte() == 1 ? ImmutableHashSet.copyOf((SuggestionProvenance[]) ymj.a(parcel, SuggestionProvenance.class).toArray(new SuggestionProvenance[0])) : null;
        CallStateHolder callState = CallStateHolder.fromString(parcel.readByte() == 1 ? parcel.readString() : null);
        // readValue returns an Object, which is cast to Boolean before unboxing.
        boolean firstFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        boolean secondFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        return new AutoValue_PersonMetadata(text, identityInfo, i, provenances, callState, firstFlag, secondFlag, parcel.readByte() == 1 ? Integer.valueOf(parcel.readInt()) : null);
    }

    @Override
    public final Object[] newArray(int i) {
        // Builds a typed array so that Parcel can produce arrays of the concrete class.
        return new AutoValue_PersonMetadata[i];
    }
}
