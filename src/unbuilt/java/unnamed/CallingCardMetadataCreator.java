/*
 * Rebuilds CallingCardMetadata from a Parcel by reading tagged fields up to the object's end
 * position, then assigns the font and full-screen image data to the new object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardFontData;
import com.google.android.gms.people.cpg.callingcard.CallingCardFullScreenImageData;
import com.google.android.gms.people.cpg.callingcard.CallingCardMetadata;

public final class CallingCardMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader2.readHeader(parcel);
        CallingCardFontData callingCardFontData = null;
        CallingCardFullScreenImageData callingCardFullScreenImageData = null;
        // The value from readHeader is used as the end position, and the loop reads one field
        // header per field until the parcel position reaches it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field, while the full header is passed
            // to the reader helpers. Unknown ids are skipped, so extra fields do not stop reading.
            switch (65535 & readInt) {
                case 1:
                    callingCardFontData = (CallingCardFontData) ParcelReader2.readParcelable(parcel, readInt, CallingCardFontData.CREATOR);
                    break;
                case 2:
                    callingCardFullScreenImageData = (CallingCardFullScreenImageData) ParcelReader2.readParcelable(parcel, readInt, CallingCardFullScreenImageData.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.finishHeader(validateObjectHeader, parcel);
        // Fields absent from the parcel stay null on the result.
        CallingCardMetadata callingCardMetadata = new CallingCardMetadata();
        callingCardMetadata.U = callingCardFontData;
        callingCardMetadata.V = callingCardFullScreenImageData;
        return callingCardMetadata;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallingCardMetadata[size];
    }
}
