/*
 * Decodes a PeopleProviderDirectory. Both strings are collected into locals while the fields are
 * walked up to the end position, then copied onto a new instance after the end check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.PeopleProviderDirectory;

// Reads what PeopleProviderDirectory.writeToParcel writes: the package name under id 1 and the
// authority under id 2.
public final class PeopleProviderDirectoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Both start as null, which is what the result carries for any id the parcel lacks.
        String packageName = null;
        String authority = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the id; a repeated id overwrites the earlier
            // string.
            switch (65535 & header) {
                case 1:
                    packageName = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    authority = ParcelReader2.readString(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        PeopleProviderDirectory directory = new PeopleProviderDirectory();
        directory.packageName = packageName;
        directory.authority = authority;
        return directory;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleProviderDirectory[size];
    }
}
