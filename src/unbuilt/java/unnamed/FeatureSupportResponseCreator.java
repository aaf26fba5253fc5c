/*
 * Rebuilds an IsCpgExFeatureSupportedResponse from a parcel by walking tagged fields up to the end
 * offset taken from the header. Field 1 is read as a Status and field 2 as a typed list of
 * CpgExFeatureSupportResult; other ids are skipped. Fields missing from the parcel stay null in
 * the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.cpg.cpgex.CpgExFeatureSupportResult;
import com.google.android.gms.people.cpg.cpgex.IsCpgExFeatureSupportedResponse;

import java.util.ArrayList;

public final class FeatureSupportResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        Status status = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, so a header of 0x00040001 reads as field 1.
            // The full int is still passed to the reader calls.
            switch (65535 & readInt) {
                case 1:
                    // If an id repeats, the later value overwrites the earlier one.
                    status = (Status) ParcelReader2.readParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 2:
                    arrayList = ParcelReader2.readTypedList(parcel, readInt, CpgExFeatureSupportResult.CREATOR);
                    break;
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        IsCpgExFeatureSupportedResponse isCpgExFeatureSupportedResponse = new IsCpgExFeatureSupportedResponse();
        isCpgExFeatureSupportedResponse.U = status;
        isCpgExFeatureSupportedResponse.V = arrayList;
        return isCpgExFeatureSupportedResponse;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is typed to the response class, not Object.
        return new IsCpgExFeatureSupportedResponse[size];
    }
}
