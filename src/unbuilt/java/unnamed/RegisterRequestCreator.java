/*
 * Reads a RegisterRequest from a field-tagged parcel. The object header gives the end position,
 * then the header of each field is read and its low 16 bits select the field id. Ids 1 to 5 and 7
 * are read as strings and id 6 as an int. The collected values are copied into the request's
 * fields U through a0 in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: null for the strings and 0 for the
        // int.
        String field1 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field7 = null;
        int field6 = 0;
        String field2 = null;
        int end = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            var parcel_ = parcel;
            int header = parcel_.readInt();
            // The whole header, not just the id, is passed to each ParcelReader2 call.
            switch (0xFFFF & header) {
                case 1:
                    field1 = ParcelReader2.createString(header, parcel_);
                    continue;

                case 2:
                    field2 = ParcelReader2.createString(header, parcel_);
                    continue;

                case 3:
                    field3 = ParcelReader2.createString(header, parcel_);
                    continue;

                case 4:
                    field4 = ParcelReader2.createString(header, parcel_);
                    continue;

                case 5:
                    field5 = ParcelReader2.createString(header, parcel_);
                    continue;

                case 6:
                    field6 = ParcelReader2.readInt(header, parcel_);
                    continue;

                case 7:
                    field7 = ParcelReader2.createString(header, parcel_);
                    continue;

                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still loads.
                    ParcelReader2.skipUnknownField(header, parcel_);
                    continue;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        RegisterRequest req = new RegisterRequest();
        req.U = field1;
        req.V = field2;
        req.W = field3;
        req.X = field4;
        req.Y = field5;
        req.Z = field6;
        req.a0 = field7;
        return req;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequest[size];
    }
}
