/*
 * Rebuilds an ApiMetadata from a Parcel of tagged fields: each header's id picks the field, the
 * three values collected go to the ApiMetadata constructor, and fields that never appear stay null
 * or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.SourceUserContext;

public final class ApiMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Bound for the loop below; reading stops once the parcel position reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        ComplianceOptions complianceOptions = null;
        SourceUserContext sourceUserContext = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header carry the field id; ids 1 to 3 are known.
            switch ('\uffff' & header) {
                case 1:
                    complianceOptions = (ComplianceOptions) ParcelReader2.readParcelable(parcel, header, ComplianceOptions.CREATOR);
                    break;
                case 2:
                    flag = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 3:
                    sourceUserContext = (SourceUserContext) ParcelReader2.readParcelable(
                            parcel, header, SourceUserContext.CREATOR);
                    break;
                default:
                    // Unknown ids are passed over so the loop stays aligned on the next header.
                    ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new ApiMetadata(complianceOptions, flag, sourceUserContext);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiMetadata[size];
    }
}
