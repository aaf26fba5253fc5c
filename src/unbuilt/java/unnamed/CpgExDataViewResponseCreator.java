/*
 * Rebuilds a GetCpgExDataViewByIdentifierResponse from a Parcel laid out as tagged fields. It
 * reads the object's end position, loops over field headers until that position, takes field 1 as
 * a CpgExRequestStatus and field 2 as a typed list of CpgExDataViewResult, skips any other field,
 * then calls ensureAtEnd with the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.CpgExDataViewResult;
import com.google.android.gms.people.cpg.cpgex.CpgExRequestStatus;
import com.google.android.gms.people.cpg.cpgex.GetCpgExDataViewByIdentifierResponse;

import java.util.ArrayList;

public final class CpgExDataViewResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectEnd(parcel);
        ArrayList results = null;
        CpgExRequestStatus status = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; the whole header still goes to the
            // reader for that field.
            switch(0xffff & header) {
                case 1: {
                    status = (CpgExRequestStatus)ParcelReader2.readParcelable(parcel, header, CpgExRequestStatus.CREATOR);
                    break;
                }
                case 2: {
                    results = ParcelReader2.readTypedList(parcel, header, CpgExDataViewResult.CREATOR);
                    break;
                }
                default: {
                    ParcelReader2.skipField(header, parcel);
                }
            }
        }

        ParcelReader2.ensureAtEnd(end, parcel);
        // A field missing from the parcel leaves its value null in the response.
        GetCpgExDataViewByIdentifierResponse response = new GetCpgExDataViewByIdentifierResponse();
        response.U = status;
        response.V = results;
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetCpgExDataViewByIdentifierResponse[size];
    }
}
