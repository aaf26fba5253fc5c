/*
 * Rebuilds a DroidGuardResultsRequest from a parcel. It reads a header that gives the payload end,
 * scans fields up to that position and keeps only the bundle. newArray supplies typed arrays to
 * the Parcelable machinery.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.droidguard.DroidGuardResultsRequest;

public final class DroidGuardResultsRequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field id 2 holds the bundle; anything else is skipped
            int type = readInt & 65535;
            // The id is the low 16 bits of the field header int, so a header of 0x00080002 has id
            // 2.
            if (type == 2) {
                bundle = ParcelReader2.readBundle(readInt, parcel);
            } else {
                ParcelReader2.skipField(readInt, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // With no field 2 the request holds a null bundle; if field 2 repeats, the last one read
        // wins.
        DroidGuardResultsRequest droidGuardResultsRequest = new DroidGuardResultsRequest(0);
        droidGuardResultsRequest.U = bundle;
        return droidGuardResultsRequest;
    }

    @Override
    public Object[] newArray(int size) {
        return new DroidGuardResultsRequest[size];
    }
}
