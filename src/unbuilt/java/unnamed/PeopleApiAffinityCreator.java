/*
 * Rebuilds an AutoValue_PeopleApiAffinity by reading a double, a string, an AffinityMetadata
 * parcelable and a Boolean, in that fixed order, which must match the order the writer used.
 * newArray returns a typed array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AffinityMetadata;
import com.google.android.libraries.social.populous.core.AutoValue_PeopleApiAffinity;

public final class PeopleApiAffinityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double d = parcel.readDouble();
        String string = parcel.readString();
        Parcelable readParcelable = parcel.readParcelable(AutoValue_PeopleApiAffinity.Z);
        Boolean bool = (Boolean) parcel.readValue(AutoValue_PeopleApiAffinity.Z);
        return new AutoValue_PeopleApiAffinity(d, string, (AffinityMetadata) readParcelable, bool);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AutoValue_PeopleApiAffinity[i];
    }
}
