/*
 * Rebuilds an AdditionalConsentConfig from a Parcel written as tagged fields. It reads a header
 * whose value bounds the loop, then reads field headers one by one, dispatching on the low 16 bits
 * of each: strings for ids 2 to 6, a Bundle for id 7, and a skip for any other id. Fields absent
 * from the parcel stay null in the result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfig;

public final class AdditionalConsentConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = ParcelReader2.readHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Bundle field7 = null;
        // The value from readHeader is the end bound, so reading stops at this object's data.
        while (parcel.dataPosition() < headerPos) {
            int dataReadIf = parcel.readInt();
            // The low 16 bits of the header select the field; the full header int is still passed
            // to each reader call.
            switch (0xffff & dataReadIf) {
                case 2:
                    field2 = ParcelReader2.readString(dataReadIf, parcel);
                    break;
                case 3:
                    field3 = ParcelReader2.readString(dataReadIf, parcel);
                    break;
                case 4:
                    field4 = ParcelReader2.readString(dataReadIf, parcel);
                    break;
                case 5:
                    field5 = ParcelReader2.readString(dataReadIf, parcel);
                    break;
                case 6:
                    field6 = ParcelReader2.readString(dataReadIf, parcel);
                    break;
                case 7:
                    field7 = ParcelReader2.readBundle(dataReadIf, parcel);
                    break;
                default:
                    // Any other id is skipped, not rejected, so extra fields do not stop parsing.
                    ParcelReader2.skipUnknown(dataReadIf, parcel);
                    break;
            }
        }
        // Called with the same bound once the loop has finished.
        ParcelReader2.checkEnd(headerPos, parcel);
        // Fields are copied only after parsing, so a repeated id keeps just its last value.
        AdditionalConsentConfig result = new AdditionalConsentConfig();
        result.U = field2;
        result.V = field3;
        result.W = field4;
        result.X = field5;
        result.Y = field6;
        result.Z = field7;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the Parcelable framework; its slots start null.
        return new AdditionalConsentConfig[size];
    }
}
