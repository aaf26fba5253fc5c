/*
 * Rebuilds a GetTokenRequest from a Parcel written as a run of tagged fields. The object header
 * gives the end position, and the low 16 bits of each field header pick the constructor argument
 * it fills. Fields may arrive in any order, and absent ones keep their null, zero or false
 * defaults. The end position is passed to ensureAtEnd before the request is built.
 */
package unnamed;

import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.GoogleAccount;

import java.util.ArrayList;

public final class GetTokenRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value bounds the field loop below; reading stops once the data position
        // reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        // These defaults remain for any field id the parcel does not contain.
        GoogleAccount account = null;
        String str = null;
        ArrayList<String> arrayList2 = null;
        ArrayList<String> arrayList3 = null;
        ArrayList<String> arrayList4 = null;
        ArrayList<String> arrayList5 = null;
        String str2 = null;
        byte[] bArr = null;
        String str3 = null;
        Network network = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            // Each field begins with an int header; the readers receive the whole header, and only
            // its low 16 bits choose the case.
            int header = parcel.readInt();
            // For example, a header whose low 16 bits are 7 fills the int i; a later duplicate id
            // overwrites the earlier value.
            switch (0xffff & header) {
                case 1:
                    // Nested parcelables are rebuilt with their own CREATOR.
                    account = (GoogleAccount) ParcelReader2.createParcelable(parcel, header, GoogleAccount.CREATOR);
                    break;
                case 2:
                    str = ParcelReader2.createString(header, parcel);
                    break;
                case 3:
                    arrayList2 = ParcelReader2.createStringList(header, parcel);
                    break;
                case 4:
                    arrayList3 = ParcelReader2.createStringList(header, parcel);
                    break;
                case 5:
                    arrayList4 = ParcelReader2.createStringList(header, parcel);
                    break;
                case 6:
                    arrayList5 = ParcelReader2.createStringList(header, parcel);
                    break;
                case 7:
                    i = ParcelReader2.readInt(header, parcel);
                    break;
                case 8:
                    str2 = ParcelReader2.createString(header, parcel);
                    break;
                case 9:
                    z = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 10:
                    bArr = ParcelReader2.createByteArray(header, parcel);
                    break;
                case 11:
                    str3 = ParcelReader2.createString(header, parcel);
                    break;
                case 12:
                    z2 = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 13:
                    network = (Network) ParcelReader2.createParcelable(parcel, header, Network.CREATOR);
                    break;
                case 14:
                    z3 = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 15:
                    i2 = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still decode.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // The arguments follow field-id order 1 through 15.
        return new GetTokenRequest(account, str, arrayList2, arrayList3, arrayList4, arrayList5, i, str2, z, bArr, str3, z2, network, z3, i2);
    }

    /**
     * Typed array for Parcelable array creation; i is the length.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetTokenRequest[i];
    }
}
