/*
 * Rebuilds QuotaExceededErrorDetails from a Parcel written as a sequence of tagged fields. Fields
 * 1 to 3 are ints stored into U, V and W, and fields 4 to 6 are floats stored into X, Y and Z.
 * newArray supplies typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.QuotaExceededErrorDetails;

public final class QuotaExceededErrorDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned position marks where this object's data ends and bounds the field loop; any
        // field absent from the parcel keeps its value of 0.
        final int end = ParcelReader2.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        float firstFloat = 0.0f;
        float secondFloat = 0.0f;
        float thirdFloat = 0.0f;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of each header select the field; e.g. a header whose low bits are 5
            // fills secondFloat. Unknown ids are skipped, and a repeated id overwrites the earlier
            // value.
            switch (0xFFFF & header) {
                case 1: {
                    firstInt = ParcelReader2.readInt(header, parcel);
                    break;
                }
                case 2: {
                    secondInt = ParcelReader2.readInt(header, parcel);
                    break;
                }
                case 3: {
                    thirdInt = ParcelReader2.readInt(header, parcel);
                    break;
                }
                case 4: {
                    firstFloat = ParcelReader2.readFloat(header, parcel);
                    break;
                }
                case 5: {
                    secondFloat = ParcelReader2.readFloat(header, parcel);
                    break;
                }
                case 6: {
                    thirdFloat = ParcelReader2.readFloat(header, parcel);
                    break;
                }
                default: {
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
                }
            }
        }
        // Checked once the loop exits, against the same end position that bounded it.
        ParcelReader2.ensureAtEnd(end, parcel);
        final QuotaExceededErrorDetails quotaExceededErrorDetails = new QuotaExceededErrorDetails();
        quotaExceededErrorDetails.U = firstInt;
        quotaExceededErrorDetails.V = secondInt;
        quotaExceededErrorDetails.W = thirdInt;
        quotaExceededErrorDetails.X = firstFloat;
        quotaExceededErrorDetails.Y = secondFloat;
        quotaExceededErrorDetails.Z = thirdFloat;
        return quotaExceededErrorDetails;
    }

    @Override
    public final Object[] newArray(final int n) {
        return new QuotaExceededErrorDetails[n];
    }
}
