/*
 * Parcelable.Creator that rebuilds a SignInResponse from a field-tagged parcel and can make typed
 * arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The reader returns the object's end position, and fields are read until the parcel
        // position reaches it.
        int y = ParcelReader2.readObjectEnd(parcel);
        int i = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolveAccountResponse = null;
        while (parcel.dataPosition() < y) {
            // The int read here is a field header; its low 16 bits give the field id, so a header
            // of 262146 gives id 2.
            int dataPosition = parcel.readInt();
            int fieldId = 65535 & dataPosition;
            if (fieldId == 1) {
                i = ParcelReader2.readInt(dataPosition, parcel);
            } else if (fieldId == 2) {
                connectionResult = (ConnectionResult) ParcelReader2.readParcelable(parcel, dataPosition, ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are skipped, so unknown fields do not stop decoding.
                ParcelReader2.skipField(dataPosition, parcel);
            } else {
                resolveAccountResponse = (ResolveAccountResponse) ParcelReader2.readParcelable(parcel, dataPosition, ResolveAccountResponse.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(y, parcel);
        // Fields absent from the parcel keep their defaults: 0 for the int and null for both
        // objects.
        return new SignInResponse(i, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResponse[i];
    }
}
