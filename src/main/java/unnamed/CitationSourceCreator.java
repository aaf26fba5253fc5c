/*
 * Rebuilds a CitationSource from a parcel: it makes an empty one first, then sets each field as
 * its tagged value is read, until the position reaches the end the header gives.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.CitationSource;

// Reads what CitationSource.writeToParcel writes: the start and end index under ids 1 and 2, the uri
// and title under ids 3 and 4.
public final class CitationSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        CitationSource source = new CitationSource();
        // A field absent from the parcel keeps the value a new CitationSource starts with; a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    source.startIndex = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    source.endIndex = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    source.uri = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    source.title = ParcelReader2.readString(header, parcel);
                    break;
                // Other ids set nothing on the source and go to skipUnknownField.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return source;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CitationSource[size];
    }
}
