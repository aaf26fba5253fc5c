/*
 * Rebuilds a HasCapabilitiesRequest from a Parcel by reading tagged fields up to the end position
 * that ParcelReader2.validateObjectHeader returns, then checking that reading stopped exactly
 * there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.gms.auth.aang.HasCapabilitiesRequest;

import java.util.ArrayList;

public final class HasCapabilitiesRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        GoogleAccount googleAccount = null;
        ArrayList capabilities = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field; for example, header 0x00050002 gives field 2.
            // Unknown ids are skipped, absent fields stay null, and a repeated id keeps its last
            // value.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                googleAccount = (GoogleAccount) ParcelReader2.createParcelable(parcel, header, GoogleAccount.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                capabilities = ParcelReader2.readList(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new HasCapabilitiesRequest(googleAccount, capabilities);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HasCapabilitiesRequest[i];
    }
}
