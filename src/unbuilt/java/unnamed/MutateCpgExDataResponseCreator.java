/*
 * Parcelable creator that rebuilds a MutateCpgExDataResponse from a parcel written as tagged
 * fields. It reads a header that yields the end position and loops over field headers until that
 * position. Field 1 is decoded as a request status and field 2 as a typed list of operation
 * results. Both are then assigned to a new response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataOperationResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.MutateCpgExDataResponse;

import java.util.ArrayList;

public final class MutateCpgExDataResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MutateCpgExDataResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field absent from the parcel stays null in the result.
        ArrayList arrayList = null;
        CpgExRequestStatus cpgExRequestStatus = null;
        int end = ParcelReader2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header select the field id, while the full header int
            // is handed to the reader calls. Unknown ids are skipped rather than rejected.
            switch (65535 & readInt) {
                case 1:
                    cpgExRequestStatus = (CpgExRequestStatus) ParcelReader2.readParcelable(parcel, readInt, CpgExRequestStatus.CREATOR);
                    break;
                case 2:
                    arrayList = ParcelReader2.readTypedList(parcel, readInt, CpgExDataOperationResult.CREATOR);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        MutateCpgExDataResponse mutateCpgExDataResponse = new MutateCpgExDataResponse();
        mutateCpgExDataResponse.U = cpgExRequestStatus;
        mutateCpgExDataResponse.V = arrayList;
        return mutateCpgExDataResponse;
    }
}
