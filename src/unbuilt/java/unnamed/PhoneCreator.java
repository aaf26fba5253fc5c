/*
 * Parcelable creator that rebuilds an AutoValue_Phone from a Parcel by reading its fields in a
 * fixed order, which must match the order they were written in. Most fields are optional and are
 * wrapped by CallStateHolder.ofNullable; newArray returns a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_Phone;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Reachability;
import com.google.android.libraries.social.populous.core.RosterDetails;

public final class PhoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object creator = AutoValue_Phone.CREATOR;
        ClassLoader classLoader = AutoValue_Phone.d0;
        // Each optional field follows a marker byte, where 1 means the value follows and anything
        // else means null; the first string and the PersonFieldMetadata carry no marker. For
        // example, the bytes 0 then 1 read no roster details, then the required string, then a
        // present second string.
        return new AutoValue_Phone(CallStateHolder.ofNullable(parcel.readByte() != 1 ? null : (RosterDetails) parcel.readParcelable(classLoader)), parcel.readString(), parcel.readByte() == 1 ? parcel.readString() : null, parcel.readByte() == 1 ? parcel.readString() : null, (PersonFieldMetadata) parcel.readParcelable(classLoader), CallStateHolder.ofNullable(parcel.readByte() == 1 ? parcel.readString() : null), CallStateHolder.ofNullable(parcel.readByte() == 1 ? (Name) parcel.readParcelable(classLoader) : null), CallStateHolder.ofNullable(parcel.readByte() == 1 ? (Photo) parcel.readParcelable(classLoader) : null), CallStateHolder.ofNullable(parcel.readByte() == 1 ? (Reachability) parcel.readParcelable(classLoader) : null));
    }

    @Override
    public final Object[] newArray(int i) {
        return new AutoValue_Phone[i];
    }
}
