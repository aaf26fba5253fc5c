/*
 * Rebuilds a CredentialInformationResponse from a parcel. It reads fields up to the end position
 * taken from the header, keeps only field 1 as a typed list of CredentialInformation, and passes
 * every other field to skipUnknownField.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;
import com.google.android.gms.identitycredentials.CredentialInformationResponse;

import java.util.ArrayList;

public final class CredentialInformationResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader2.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int choose the field. If field 1 never appears,
            // the response gets a null list; if it appears twice, the later list replaces the
            // earlier one.
            if ((65535 & readInt) != 1) {
                ParcelReader2.skipUnknownField(readInt, parcel);
            } else {
                arrayList = ParcelReader2.readTypedList(parcel, readInt, CredentialInformation.CREATOR);
            }
        }
        // Given the same end position that validateObjectHeader returned, once dataPosition has
        // reached or passed it.
        ParcelReader2.ensureAtEnd(readHeader, parcel);
        CredentialInformationResponse credentialInformationResponse = new CredentialInformationResponse();
        credentialInformationResponse.credentialInformations = arrayList;
        return credentialInformationResponse;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Object array, so every slot starts null.
        return new CredentialInformationResponse[size];
    }
}
