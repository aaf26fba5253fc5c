/*
 * Parcelable creator that rebuilds an OfflineSuggestion from a header-delimited parcel. It reads
 * field headers until the end offset. Ids 2 to 5 are read as strings into U, V, W and X, and any
 * other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.OfflineSuggestion;

public final class OfflineSuggestionCreator implements Parcelable.Creator<OfflineSuggestion> {
    @Override
    public final OfflineSuggestion[] newArray(int size) {
        return new OfflineSuggestion[size];
    }

    @Override
    public final OfflineSuggestion createFromParcel(Parcel parcel) {
        String suggestionCapture = null;
        String suggestionPin = null;
        String partnerId = null;
        String engineTrace = null;
        // validateObjectHeader yields the end offset that bounds the field loop below.
        int endOffset = ParcelReader2.validateObjectHeader(parcel);

        while(parcel.dataPosition() < endOffset) {
            int headerInt = parcel.readInt();
            // Only the low 16 bits choose the field, while the full header goes to the readers;
            // for example, header 0x00080003 gives id 3, which fills suggestionPin.
            int fieldId = '\uffff' & headerInt;
            switch (fieldId) {
                case 2:
                    suggestionCapture = ParcelReader2.createString(headerInt, parcel);
                    break;
                case 3:
                    suggestionPin = ParcelReader2.createString(headerInt, parcel);
                    break;
                case 4:
                    partnerId = ParcelReader2.createString(headerInt, parcel);
                    break;
                case 5:
                    engineTrace = ParcelReader2.createString(headerInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so their data does not stop the
                    // fields after them from being read.
                    ParcelReader2.skipUnknownField(headerInt, parcel);
            }
        }

        // Checks that reading stopped exactly at endOffset.
        ParcelReader2.ensureAtEnd(endOffset, parcel);
        // Fields missing from the parcel stay null on the result.
        OfflineSuggestion offlineSuggestion = new OfflineSuggestion();
        offlineSuggestion.U = suggestionCapture;
        offlineSuggestion.V = suggestionPin;
        offlineSuggestion.W = partnerId;
        offlineSuggestion.X = engineTrace;
        return offlineSuggestion;
    }
}
