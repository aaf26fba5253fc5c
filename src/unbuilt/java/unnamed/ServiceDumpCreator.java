/*
 * Parcelable creator that rebuilds a ServiceDump from a parcel written as tagged fields up to the
 * end position from its header, and makes ServiceDump arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ServiceDump;
import com.google.android.gms.feedback.ServiceDumpRequest;

import java.util.Objects;

public final class ServiceDumpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        ServiceDumpRequest serviceDumpRequest = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are its id. Id 2 holds the request, id 3 the
            // byte array, and other ids are skipped; a repeated id overwrites the earlier value.
            int i = 65535 & readInt;
            if (i == 2) {
                serviceDumpRequest = (ServiceDumpRequest) ParcelReader2.readParcelable(parcel, readInt, ServiceDumpRequest.CREATOR);
            } else if (i != 3) {
                ParcelReader2.skipField(readInt, parcel);
            } else {
                bytes = ParcelReader2.readByteArray(readInt, parcel);
            }
        }
        // Both fields are required: a parcel missing either makes requireNonNull throw
        // NullPointerException after the parcel has been read to its end.
        ParcelReader2.checkEnd(end, parcel);
        ServiceDump serviceDump = new ServiceDump();
        serviceDump.U = (ServiceDumpRequest) Objects.requireNonNull(serviceDumpRequest);
        serviceDump.V = (byte[]) Objects.requireNonNull(bytes);
        return serviceDump;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceDump[i];
    }
}
