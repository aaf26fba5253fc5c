/*
 * Parcelable creator that reads a CallbackInput from a tagged-field parcel. Field 1 is an int
 * stored in U, field 2 is a byte array stored in V, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackInputCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        // An absent field 1 leaves U at 0, and an absent field 2 leaves V null.
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int pick the field.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                i = ParcelReader2.readInt(readInt, parcel);
            } else if (fieldId != 2) {
                ParcelReader2.skipField(readInt, parcel);
            } else {
                bArr = ParcelReader2.readByteArray(readInt, parcel);
            }
        }
        ParcelReader2.ensureEnd(end, parcel);
        CallbackInput callbackInput = new CallbackInput();
        callbackInput.U = i;
        callbackInput.V = bArr;
        return callbackInput;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallbackInput[size];
    }
}
