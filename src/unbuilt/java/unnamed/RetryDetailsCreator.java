/*
 * Rebuilds a RetryDetails from a parcel: it scans each field header up to the end found by
 * readHeader, keeps field 1 as the int stored in U, skips any other field, and checks the end
 * position before building the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.RetryDetails;

public final class RetryDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int temp = ParcelReader2.readHeader(paramParcel);
        // Stays 0 when field 1 is absent; if field 1 repeats, the last one wins.
        int retryCount = 0;
        while (paramParcel.dataPosition() < temp) {
            int fieldId = paramParcel.readInt();
            // The low 16 bits of the header select the field, e.g. 0x00040001 selects field 1; the
            // full header still goes to the reader.
            switch (65535 & fieldId) {
                case 1:
                    retryCount = ParcelReader2.readIntField(fieldId, paramParcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(fieldId, paramParcel);
                    break;
            }
        }
        ParcelReader2.finishHeader(temp, paramParcel);
        RetryDetails retryDetails = new RetryDetails();
        retryDetails.U = retryCount;
        return retryDetails;
    }

    @Override
    public final Object[] newArray(int i) {
        return new RetryDetails[i];
    }
}
