/*
 * Rebuilds a group-metadata value from a parcel, reading fields in a fixed order. This order must
 * match the order in which they were written, or every later read is shifted. Optional values have
 * a leading flag byte of 1 when present. The last int is set on the built object after
 * construction, not passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;

public final class GroupMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        GroupMetadata metadata;
        // A flag byte of 1 means an int follows. Any other byte leaves the affinity null, and no
        // int is read.
        Integer affinity = parcel.readByte() == 1 ? parcel.readInt() : null;
        // readValue with the class's loader. Either Boolean can come back null.
        Boolean isGoogleGroup = (Boolean) parcel.readValue(AutoValue_GroupMetadata.c0);
        Boolean isManaged = (Boolean) parcel.readValue(AutoValue_GroupMetadata.c0);
        long numericProfileId = parcel.readLong();
        String containerId = parcel.readString();
        metadata = new AutoValue_GroupMetadata(
                        CallStateHolder.ofNullable(affinity),
                        isGoogleGroup, isManaged, numericProfileId, containerId,
                        (PeopleApiAffinity) parcel.readParcelable(AutoValue_GroupMetadata.c0),
                        parcel.readByte() == 1
                                ? ImmutableHashSet.copyOf((SuggestionProvenance[]) ParcelUtils.readList(parcel, SuggestionProvenance.class).toArray(new SuggestionProvenance[0]))
                                : null);
        metadata.U = parcel.readInt();
        return metadata;
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as the concrete class so the array matches what createFromParcel returns.
        return new AutoValue_GroupMetadata[size];
    }
}
