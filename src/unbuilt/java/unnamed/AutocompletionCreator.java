/*
 * Rebuilds AutoValue_Autocompletion objects from a parcel by reading, in a fixed order, a type
 * ordinal and an array of contact method fields, then an optional person, group and extra value,
 * each preceded by a presence byte; the writing side must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.AutoValue_Autocompletion;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ContactMethodField;

public final class AutocompletionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object creator = AutoValue_Autocompletion.CREATOR;
        ClassLoader loader = AutoValue_Autocompletion.Z;
        // An ordinal outside the range of voi's values throws ArrayIndexOutOfBoundsException.
        voi type = voi.$VALUES[parcel.readInt()];
        mqm list = zfd.x((ContactMethodField[]) zfd.x(parcel.readParcelableArray(ContactMethodField.class.getClassLoader())).toArray(new ContactMethodField[0]));
        // Only a presence byte of exactly 1 reads a value; any other byte leaves that slot null.
        Person person = parcel.readByte() == 1 ? (Person) parcel.readParcelable(loader) : null;
        Group group = parcel.readByte() == 1 ? (Group) parcel.readParcelable(loader) : null;
        fw6 extra = parcel.readByte() == 1 ? (fw6) ymj.d(parcel, fw6.c0) : null;
        return new AutoValue_Autocompletion(type, list, person, group, extra);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_Autocompletion[size];
    }
}
