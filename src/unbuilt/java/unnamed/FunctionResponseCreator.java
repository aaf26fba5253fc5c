/*
 * Rebuilds a FunctionResponse from a parcel, reading tagged fields up to the end offset taken from
 * the header. Field 1 and field 2 are read as strings into U and V, field 3 as a Bundle into W,
 * and unknown ids are skipped. X is always set to null, and absent fields stay null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.FunctionResponse;

public final class FunctionResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        Bundle bundle = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int. A repeated id overwrites the
            // earlier value.
            switch (65535 & readInt) {
                case 1:
                    str = ParcelReader2.readString(readInt, parcel);
                    break;
                case 2:
                    str2 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 3:
                    bundle = ParcelReader2.readBundle(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        FunctionResponse functionResponse = new FunctionResponse();
        functionResponse.X = null;
        functionResponse.U = str;
        functionResponse.V = str2;
        functionResponse.W = bundle;
        return functionResponse;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FunctionResponse[size];
    }
}
