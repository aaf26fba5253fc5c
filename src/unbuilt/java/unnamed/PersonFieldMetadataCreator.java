/*
 * Rebuilds a PersonFieldMetadata from a parcel by reading its fields in one fixed order, which
 * must match the order the writer used. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AgentInfo;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public final class PersonFieldMetadataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Booleans travel as ints where 1 means true. Each of the two nullable numbers is preceded by
    // an int flag: 1 reads a long or int, anything else gives null. The extra data falls back to a
    // default instance.
    return new PersonFieldMetadata(PeopleApiAffinity.class.cast(parcel.readParcelable(PeopleApiAffinity.class.getClassLoader())), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 1, parcel.readInt() == 1, ParcelReaders.readImmutableSet(parcel), ParcelReaders.readImmutableSet(parcel), ParcelReaders.readTypedList(parcel, TypedEntry.class), ParcelReaders.readImmutableSet(parcel), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, CodeDecoder.decode(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 1 ? Long.valueOf(parcel.readLong()) : null, (ExtraData) ParcelReaders.readParcelableWithDefault(parcel, ExtraData.DEFAULT_INSTANCE), parcel.readInt() == 1 ? Integer.valueOf(parcel.readInt()) : null, AgentInfo.class.cast(parcel.readParcelable(AgentInfo.class.getClassLoader())));
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonFieldMetadata[size];
  }
}
