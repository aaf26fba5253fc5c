/*
 * Parcelable creator that rebuilds CredentialsData from a parcel. It walks tagged fields until it
 * reaches the end position given by the object header, then checks that reading stopped exactly
 * there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;

public final class CredentialsDataCreator implements Parcelable.Creator {
    public CredentialsDataCreator() {
    }

    public Object[] newArray(int size) {
        return new CredentialsData[size];
    }
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. Id 1 fills U and id 2 fills V; any
            // other id is skipped so unknown fields do not break reading. A field that is absent
            // leaves its value null.
            switch (header & 65535) {
                case 1:
                    firstValue = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    secondValue = ParcelReader2.readString(header, parcel);
                    break;
                default:
                    ParcelReader2.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        CredentialsData credentialsData = new CredentialsData();
        credentialsData.U = firstValue;
        credentialsData.V = secondValue;
        return credentialsData;
    }
}
