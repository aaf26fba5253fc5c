/*
 * Rebuilds an agent value from a parcel by reading its fields in a fixed order: a presence-flagged
 * string, two presence-flagged parcelables, a required string and the metadata, two more
 * presence-flagged parcelables, a presence-flagged string, and last an int code for the kind. Each
 * optional value is wrapped with OptionalField.fromNullable, so an absent entry becomes an empty
 * wrapper instead of a null. Parcels carry no field names, so this read order has to match the
 * order the writer used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_Agent;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Reachability;
import com.google.android.libraries.social.populous.core.RosterDetails;

public final class AgentCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Object creator = AutoValue_Agent.CREATOR;
        // This class loader is passed to every readParcelable call below.
        ClassLoader classLoader = AutoValue_Agent.d0;
        // Optional values are preceded by a presence byte.
        OptionalField leadingString =
                OptionalField.fromNullable(parcel.readByte() == 1 ? parcel.readString() : null);
        OptionalField rosterDetails =
                OptionalField.fromNullable(
                        parcel.readByte() == 1 ? (RosterDetails) parcel.readParcelable(classLoader) : null);
        OptionalField reachability =
                OptionalField.fromNullable(
                        parcel.readByte() == 1 ? (Reachability) parcel.readParcelable(classLoader) : null);
        // The required string and the metadata have no presence byte and are read unconditionally.
        String requiredString = parcel.readString();
        PersonFieldMetadata metadata = (PersonFieldMetadata) parcel.readParcelable(classLoader);
        OptionalField name =
                OptionalField.fromNullable(
                        parcel.readByte() == 1 ? (Name) parcel.readParcelable(classLoader) : null);
        OptionalField photo =
                OptionalField.fromNullable(
                        parcel.readByte() == 1 ? (Photo) parcel.readParcelable(classLoader) : null);
        OptionalField trailingString =
                OptionalField.fromNullable(parcel.readByte() == 1 ? parcel.readString() : null);
        int readInt = parcel.readInt();
        // Maps the stored int to the kind: 0 becomes 1, 1 becomes 2, and any other value, such as
        // 5 or -1, becomes 0.
        int kind = readInt != 0 ? readInt != 1 ? 0 : 2 : 1;
        return new AutoValue_Agent(
                leadingString,
                rosterDetails,
                reachability,
                requiredString,
                metadata,
                name,
                photo,
                trailingString,
                kind);
    }

    @Override
    public Object[] newArray(int n) {
        // Returns a typed array of the concrete agent class with length n, as Parcelable.Creator
        // requires for array unparceling.
        return new AutoValue_Agent[n];
    }
}
