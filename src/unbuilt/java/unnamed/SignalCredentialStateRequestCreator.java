/*
 * Rebuilds a SignalCredentialStateRequest from a parcel by reading a header that gives the
 * payload's end position, then reading field records until that point.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;

public final class SignalCredentialStateRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String string = null;
        String string2 = null;
        Bundle bundle = null;
        // Each record header keeps the field id in its low 16 bits. Ids 1 and 2 are read as
        // strings, 3 as a Bundle, and any other id is skipped, so unknown fields are tolerated.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                string = ParcelReader2.readString(readInt, parcel);
            } else if (fieldId == 2) {
                string2 = ParcelReader2.readString(readInt, parcel);
            } else if (fieldId != 3) {
                ParcelReader2.skipField(readInt, parcel);
            } else {
                bundle = ParcelReader2.readBundle(readInt, parcel);
            }
        }
        // ensureAtEnd checks that reading finished exactly at end. Fields absent from the parcel
        // stay null when passed to the constructor.
        ParcelReader2.ensureAtEnd(end, parcel);
        return new SignalCredentialStateRequest(string, string2, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SignalCredentialStateRequest[size];
    }
}
