/*
 * Decodes a PeopleProviderPerson. Nine fields of mixed types are collected into locals by id, the
 * photo through Uri.CREATOR, and after the end check they go to the constructor in id order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;

// Reads what PeopleProviderPerson.writeToParcel writes: ids 1 to 9 in the constructor's order, the
// photo uri as a nested parcelable and isKnown as an int.
public final class PeopleProviderPersonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Defaults for absent ids: null for the strings and the uri, 0 for capabilities, false for
        // isKnown.
        String lookupKey = null;
        String displayName = null;
        Uri photoUri = null;
        String packageName = null;
        int capabilities = 0;
        String matchedSelectionType = null;
        String matchedSelectionValue = null;
        String authority = null;
        boolean isKnown = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each branch must read the field's whole payload with the reader for its type, so
            // that the next readInt lands on the following header.
            switch (65535 & header) {
                case 1:
                    lookupKey = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    displayName = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    photoUri = ParcelReader2.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    packageName = ParcelReader2.readString(header, parcel);
                    break;
                case 5:
                    capabilities = ParcelReader2.readInt(header, parcel);
                    break;
                case 6:
                    matchedSelectionType = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    matchedSelectionValue = ParcelReader2.readString(header, parcel);
                    break;
                case 8:
                    authority = ParcelReader2.readString(header, parcel);
                    break;
                case 9:
                    isKnown = ParcelReader2.readBoolean(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Only the five strings share a type among these arguments, so the compiler would not
        // catch two of them being swapped; keep this order aligned with the ids.
        return new PeopleProviderPerson(lookupKey, displayName, photoUri, packageName, capabilities,
                matchedSelectionType, matchedSelectionValue, authority, isKnown);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleProviderPerson[size];
    }
}
