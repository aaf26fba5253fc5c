/*
 * Rebuilds a RecordConsentByConsentResultResponse from a parcel. It reads headers up to the
 * object's recorded end, taking a list from field 1 and a string from field 2 and skipping other
 * ids. It checks that parsing stopped at the end before filling U and V.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;

import java.util.ArrayList;

public final class RecordConsentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectEnd(parcel);
        ArrayList list = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits select the field; for example, header 0x00080002 gives field 2.
            int i = 65535 & header;
            if (i == 1) {
                list = ParcelReader2.readList(header, parcel);
            } else if (i != 2) {
                // Unknown ids are skipped whole, so the loop stays aligned with later headers.
                ParcelReader2.skipField(header, parcel);
            } else {
                str = ParcelReader2.readString(header, parcel);
            }
        }
        // Runs after the loop so that a read past the recorded end is detected before the object
        // is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        RecordConsentByConsentResultResponse recordConsentByConsentResultResponse = new RecordConsentByConsentResultResponse();
        // A field missing from the parcel leaves U or V null.
        recordConsentByConsentResultResponse.U = list;
        recordConsentByConsentResultResponse.V = str;
        return recordConsentByConsentResultResponse;
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordConsentByConsentResultResponse[i];
    }
}
