/*
 * Reads a BatchPasskeyEligibilityResponse from a parcel field by field until the object's end
 * position. Fields may come in any order, and unknown ones are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.BatchPasskeyEligibilityResponse;

// Reads what BatchPasskeyEligibilityResponse.writeToParcel writes: eligible under id 1 and the
// result code under id 2.
public final class BatchPasskeyEligibilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, and the loop reads fields up
        // to it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        BatchPasskeyEligibilityResponse response = new BatchPasskeyEligibilityResponse();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is in the low 16 bits of the header: for example, header 0x00040002
            // gives id 2, the result code.
            switch (65535 & header) {
                case 1:
                    response.eligible = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 2:
                    response.resultCode = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Skipping unknown ids lets a parcel written with extra fields still be read.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader2.ensureAtEnd(end, parcel);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BatchPasskeyEligibilityResponse[size];
    }
}
