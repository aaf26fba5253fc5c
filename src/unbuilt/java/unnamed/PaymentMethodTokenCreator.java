/*
 * Parcelable creator that rebuilds a PaymentMethodToken from a parcel by reading a
 * header-delimited block of tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentMethodTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position of the block, and the loop reads fields until
        // dataPosition reaches it.
        int end = ParcelReader2.readHeader(parcel);
        String token = null;
        int typeId = 0;

        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of each field header hold the field id: 2 is the type id, 3 the
            // token string.
            int fieldType = i & 0xFFFF;
            switch (fieldType) {
                case 2:
                    typeId = ParcelReader2.readIntField(i, parcel);
                    break;
                case 3:
                    token = ParcelReader2.readStringField(i, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so fields this reader does not know leave parsing
                    // intact.
                    ParcelReader2.skipField(i, parcel);
                    break;
            }
        }
        ParcelReader2.finishHeader(end, parcel);

        PaymentMethodToken pmt = new PaymentMethodToken();
        // Fields absent from the parcel keep their defaults: type 0 and a null token.
        pmt.U = typeId;
        pmt.V = token;
        return pmt;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentMethodToken[size];
    }
}
