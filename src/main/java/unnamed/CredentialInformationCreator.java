package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;

public final class CredentialInformationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends.
        int end = ParcelReader2.validateObjectHeader(parcel);
        String str = null;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        int fifthValue = 0;
        // Fields may appear in any order. The header's low 16 bits give the field id. Unknown ids
        // are skipped, and absent fields stay null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    str = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    secondValue = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    thirdValue = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    fourthValue = ParcelReader2.readInt(header, parcel);
                    break;
                case 5:
                    fifthValue = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        ParcelReader2.ensureAtEnd(end, parcel);
        CredentialInformation information = new CredentialInformation();
        information.credentialId = str;
        information.credentialType = secondValue;
        information.credentialStatus = thirdValue;
        information.credentialPriority = fourthValue;
        information.credentialRank = fifthValue;
        return information;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array so callers can cast to CredentialInformation[].
        return new CredentialInformation[size];
    }
}
