/*
 * Rebuilds a CredentialInformation from a parcel of tagged fields. Each field starts with an int
 * header, and the low part of the header picks which of the five values to fill. Any field missing
 * from the parcel keeps its default of null or 0. The values are gathered into locals first and
 * copied onto the new object only after the whole object has been read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;

public final class CredentialInformationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Gives the position where this object's data ends, and the loop reads fields until it
        // gets there.
        int end = ParcelReader2.validateObjectHeader(parcel);
        String credentialId = null;
        int credentialType = 0;
        int credentialStatus = 0;
        int credentialPriority = 0;
        int credentialRank = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number. The full
            // header is still passed to the reader.
            switch ((char) header) {
                case 1:
                    credentialId = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    credentialType = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    credentialStatus = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    credentialPriority = ParcelReader2.readInt(header, parcel);
                    break;
                case 5:
                    credentialRank = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Fields with an unknown number are stepped over, so a parcel with extra
                    // fields still decodes.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs once the loop has reached or passed end, before any object is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        CredentialInformation information = new CredentialInformation();
        information.credentialId = credentialId;
        information.credentialType = credentialType;
        information.credentialStatus = credentialStatus;
        information.credentialPriority = credentialPriority;
        information.credentialRank = credentialRank;
        return information;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CredentialInformation[size];
    }
}
