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
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            if (i == 1) {
                googleAccount = (GoogleAccount) ParcelReader2.createParcelable(parcel, readInt, GoogleAccount.CREATOR);
            } else if (i != 2) {
                ParcelReader2.skipUnknownField(readInt, parcel);
            } else {
                arrayList = ParcelReader2.readList(readInt, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new HasCapabilitiesRequest(googleAccount, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HasCapabilitiesRequest[i];
    }
}
