/*
 * Parcelable creator that rebuilds WebPaymentData from a parcel of tagged fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.WebPaymentData;

public final class WebPaymentDataCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = q8n.B(parcel);
        String setString = null;
        Bundle setBundle = null;
        // Reads field headers until endPos, and the low 16 bits of each header select the field: 2
        // is the string and 3 is the Bundle. Any other id is handed to q8n.A instead of being read
        // here.
        while (parcel.dataPosition() < endPos) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 2:
                    setString = q8n.i(header, parcel);
                    break;
                case 3:
                    setBundle = q8n.a(header, parcel);
                    break;
                default:
                    q8n.A(header, parcel);
            }
        }
        q8n.o(endPos, parcel);
        // Fields absent from the parcel stay null on the result.
        WebPaymentData obj = new WebPaymentData(0);
        obj.T = setString;
        obj.U = setBundle;
        return obj;
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new WebPaymentData[size];
    }
}
