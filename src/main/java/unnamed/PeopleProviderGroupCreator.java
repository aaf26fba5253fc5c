/*
 * Decodes a PeopleProviderGroup. Its six strings are gathered into locals as their ids turn up, in
 * any order, and go to the constructor once the field loop has reached the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.PeopleProviderGroup;

// Reads what PeopleProviderGroup.writeToParcel writes: its six strings under ids 1 to 6, in the
// constructor's order.
public final class PeopleProviderGroupCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Each string stays null unless its id appears, so a parcel that omits a field yields null
        // for it.
        String lookupKey = null;
        String displayName = null;
        String packageName = null;
        String authority = null;
        String matchedSelectionType = null;
        String matchedSelectionValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the id; for example, a header of 131075 (2 × 65536 + 3)
            // goes to case 3, packageName.
            switch (65535 & header) {
                case 1:
                    lookupKey = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    displayName = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    packageName = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    authority = ParcelReader2.readString(header, parcel);
                    break;
                case 5:
                    matchedSelectionType = ParcelReader2.readString(header, parcel);
                    break;
                case 6:
                    matchedSelectionValue = ParcelReader2.readString(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // The locals are passed in id order 1 to 6; swapping two of these same-typed arguments
        // would still compile but would mix up the fields.
        return new PeopleProviderGroup(lookupKey, displayName, packageName, authority, matchedSelectionType,
                matchedSelectionValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleProviderGroup[size];
    }
}
