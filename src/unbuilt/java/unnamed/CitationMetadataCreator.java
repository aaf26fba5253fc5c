/*
 * Rebuilds a CitationMetadata from a parcel. It reads the object header to find where the data
 * ends, walks each field header up to that point, collects the citation source list from field 1
 * and skips every other field, then checks that reading stopped at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.CitationMetadata;
import com.google.android.apps.aicore.aidl.CitationSource;

import java.util.ArrayList;

public final class CitationMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList citationSources = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id, so a header of 0x00080001 gives
            // 0x00080001 & 65535 = 1.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                citationSources = ParcelReader.createTypedList(parcel, readInt, CitationSource.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        CitationMetadata result = new CitationMetadata();
        // If field 1 never appears, citationSources is still null when it is passed to copyOf.
        result.U = ListCopies.copyOf(citationSources);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CitationMetadata[size];
    }
}
