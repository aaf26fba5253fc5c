/*
 * Rebuilds Name objects from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public final class NameCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The fields are read in a fixed order of four strings, two ints and a parcelable, so the
        // writer must use the same order.
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        String fourth = parcel.readString();
        // Each int is mapped back through its own mapper.
        return new Name(first, second, third, fourth, ModeMapper.toInternalCode(parcel.readInt()), NameSourceMapper.fromCode(parcel.readInt()), (PersonFieldMetadata) parcel.readParcelable(PersonFieldMetadata.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new Name[i];
    }
}
