/*
 * Decodes a Barcode.PersonName from a field-tagged parcel. A header gives the end offset, and the
 * low 16 bits of each field header choose one of seven name strings. Unknown ids are skipped, and
 * ensureAtEnd is called with the end offset after the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

// Reads a Barcode.PersonName from a parcel.
public final class PersonNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads field headers
        // until dataPosition reaches it.
        int end = ParcelReader2.validateHeader(parcel);
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String suffix = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits choose the field, and the readers still get the whole header.
            // Example: header 0x00100004 selects id 4, the last name.
            switch (0xFFFF & header) {
                case 2: firstName = ParcelReader2.readString(header, parcel); break;
                case 3: middleName = ParcelReader2.readString(header, parcel); break;
                case 4: lastName = ParcelReader2.readString(header, parcel); break;
                case 5: formattedName = ParcelReader2.readString(header, parcel); break;
                case 6: pronunciation = ParcelReader2.readString(header, parcel); break;
                case 7: prefix = ParcelReader2.readString(header, parcel); break;
                case 8: suffix = ParcelReader2.readString(header, parcel); break;
                // Ids outside 2–8, including 1, are skipped, so a parcel with extra fields still
                // decodes.
                default: ParcelReader2.skipUnknownField(header, parcel); break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Any field missing from the parcel stays null on the result.
        Barcode.PersonName result = new Barcode.PersonName();
        result.U = firstName;
        result.V = middleName;
        result.W = lastName;
        result.X = formattedName;
        result.Y = pronunciation;
        result.Z = prefix;
        result.a0 = suffix;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.PersonName[size];
    }
}
