/*
 * Rebuilds a GetCredentialRequest from a parcel written as a header-delimited object. Fields are
 * read in whatever order they appear, each chosen by the id in its header, until the recorded end
 * position. Unknown ids are skipped, and any id that never appears leaves its constructor argument
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

public final class GetCredentialRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GetCredentialRequest[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        Bundle bundle = null;
        ResultReceiver resultReceiver = null;
        String str = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, so a header of 0x00100003 selects
            // case 3. The full header is still passed to each reader call.
            switch (65535 & header) {
                // If an id repeats, the later value overwrites the earlier one.
                case 1:
                    arrayList = ParcelReader2.createTypedList(parcel, header, CredentialOption.CREATOR);
                    break;
                case 2:
                    bundle = ParcelReader2.createBundle(header, parcel);
                    break;
                case 3:
                    str = ParcelReader2.createString(header, parcel);
                    break;
                case 4:
                    resultReceiver = (ResultReceiver) ParcelReader2.createParcelable(parcel, header, ResultReceiver.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new GetCredentialRequest(arrayList, bundle, str, resultReceiver);
    }
}
