/*
 * A Parcelable creator that rebuilds an AuthAccountResult from a parcel of tagged fields and makes
 * typed arrays of it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.AuthAccountResult;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of the object. The loop reads field headers until
        // the parcel reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        Intent intent = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. Id 1 fills U, 2 fills V and 3 fills
            // the intent. Other ids are skipped, and fields that are absent leave 0 or null.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                i2 = ParcelReader2.readInt(header, parcel);
            } else if (fieldId == 2) {
                i = ParcelReader2.readInt(header, parcel);
            } else if (fieldId != 3) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                intent = (Intent) ParcelReader2.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader2.ensureAtEnd(end, parcel);
        AuthAccountResult authAccountResult = new AuthAccountResult();
        authAccountResult.U = i2;
        authAccountResult.V = i;
        authAccountResult.W = intent;
        return authAccountResult;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
