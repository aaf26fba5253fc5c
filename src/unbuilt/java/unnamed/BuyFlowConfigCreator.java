/*
 * Rebuilds a BuyFlowConfig from a Parcel of tagged fields. Ids 2 and 4 to 7 are strings, id 3 is a
 * nested ApplicationParameters read through its CREATOR, and id 8 is an int. The header value
 * bounds the loop, any other id is skipped, and values are copied into the new object only after
 * the end check. Missing strings and parameters stay null, and a missing id 8 stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.shared.BuyFlowConfig;

public final class BuyFlowConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelReader2.readHeader(parcel);
        String field2 = null;
        ApplicationParameters field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        // Stays 0 when id 8 is absent.
        int field8 = 0;
        // The loop bound is the value readHeader returned.
        while (parcel.dataPosition() < headerStart) {
            int dataRead88 = parcel.readInt();
            switch (0xffff & dataRead88) {
                case 2:
                    field2 = ParcelReader2.readString(dataRead88, parcel);
                    break;
                case 3:
                    // Built by the ApplicationParameters creator and cast to its type.
                    field3 = (ApplicationParameters) ParcelReader2.readParcelable(parcel, dataRead88, ApplicationParameters.CREATOR);
                    break;
                case 4:
                    field4 = ParcelReader2.readString(dataRead88, parcel);
                    break;
                case 5:
                    field5 = ParcelReader2.readString(dataRead88, parcel);
                    break;
                case 6:
                    field6 = ParcelReader2.readString(dataRead88, parcel);
                    break;
                case 7:
                    field7 = ParcelReader2.readString(dataRead88, parcel);
                    break;
                case 8:
                    field8 = ParcelReader2.readIntValue(dataRead88, parcel);
                    break;
                default:
                    // Any other id is skipped, not rejected.
                    ParcelReader2.skipUnknown(dataRead88, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(headerStart, parcel);
        // Assigning after the loop means a repeated id keeps only its last value.
        BuyFlowConfig result = new BuyFlowConfig(0);
        result.U = field2;
        result.V = field3;
        result.W = field4;
        result.X = field5;
        result.Y = field6;
        result.Z = field7;
        result.a0 = field8;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BuyFlowConfig[size];
    }
}
