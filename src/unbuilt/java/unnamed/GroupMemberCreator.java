/*
 * Rebuilds a group member from a Parcel, reading its fields in a fixed order that must match the
 * order in which they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.AutoValue_GroupMember;
import com.google.android.libraries.social.populous.Person;

public final class GroupMemberCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        ClassLoader classLoader;
        // Reads an index into BehaviorUtils.getEnumValues(2), a relation code and a nullable
        // Boolean. It then reads three optional values, each preceded by a presence byte where 1
        // means present and anything else yields null. An out-of-range index throws. The class
        // loader taken from AutoValue_GroupMember.a0 is reused for the Person.
        return new AutoValue_GroupMember(
            BehaviorUtils.getEnumValues(2)[source.readInt()],
            GroupMemberRelation.fromValue(source.readInt()),
            (Boolean) source.readValue(classLoader = AutoValue_GroupMember.a0),
            source.readByte() == 1 ? (Duration2) ParcelUtils.readParcelable(source, Duration2.CREATOR) : null,
            source.readByte() == 1 ? (Duration2) ParcelUtils.readParcelable(source, Duration2.CREATOR) : null,
            source.readByte() == 1 ? (Person) source.readParcelable(classLoader) : null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_GroupMember[size];
    }
}
