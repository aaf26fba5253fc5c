/*
 * Rebuilds an Identifier from a Parcel in a field-tagged layout: a header gives the end position,
 * then each field starts with an int tag whose low 16 bits pick one of four values to read.
 * Unknown tags are skipped, so parcels with extra fields still decode, and any field that is
 * absent stays null. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.cpgex.Account;
import com.google.android.gms.people.cpg.cpgex.Cp2Identifier;
import com.google.android.gms.people.cpg.cpgex.Identifier;

public final class IdentifierCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader2.readHeader(parcel);
        Account account = null;
        Long firstValue = null;
        Long secondValue = null;
        Cp2Identifier cp2Identifier = null;
        while (parcel.dataPosition() < endPosition) {
            int field = parcel.readInt();
            // Only the low 16 bits pick the field, e.g. tag 0x00080002 selects field 2; the whole
            // tag is still passed to the readers.
            int fieldId = 0xffff & field;
            switch (fieldId) {
                case 1:
                    account = (Account) ParcelReader2.readParcelable(parcel, field, Account.CREATOR);
                    break;
                case 2:
                    firstValue = ParcelReader2.readLongObject(field, parcel);
                    break;
                case 3:
                    secondValue = ParcelReader2.readLongObject(field, parcel);
                    break;
                case 4:
                    cp2Identifier = (Cp2Identifier) ParcelReader2.readParcelable(parcel, field, Cp2Identifier.CREATOR);
                    break;
                default:
                    ParcelReader2.skipField(field, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(endPosition, parcel);
        Identifier identifier = new Identifier();
        identifier.U = account;
        identifier.V = firstValue;
        identifier.W = secondValue;
        identifier.X = cp2Identifier;
        return identifier;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Identifier[size];
    }
}
