/*
 * Rebuilds a LaunchOptions from a Parcel written as a tagged object. The header check gives the
 * end position. Field headers are read until that position: field ids 2 to 5 are kept and any
 * other id is skipped. Finally the code checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;

public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intVal = ParcelReader2.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel with no fields yields
        // LaunchOptions(false, null, false, null).
        boolean boolVal1 = false;
        String string = null;
        CredentialsData credData = null;
        boolean boolVal2 = false;
        while (parcel.dataPosition() < intVal) {
            // The low 16 bits of each header are the field id; the full header is passed to the
            // reader. For example, a header whose low bits equal 5 is read as CredentialsData
            // through its CREATOR.
            int k = parcel.readInt();
            switch (65535 & k) {
                case 2:
                    boolVal1 = ParcelReader2.readBoolean(k, parcel);
                    break;
                case 3:
                    string = ParcelReader2.createString(k, parcel);
                    break;
                case 4:
                    boolVal2 = ParcelReader2.readBoolean(k, parcel);
                    break;
                case 5:
                    credData = (CredentialsData) ParcelReader2.createParcelable(parcel, k, CredentialsData.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still loads its known fields.
                    ParcelReader2.skipUnknownField(k, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(intVal, parcel);
        return new LaunchOptions(boolVal1, string, boolVal2, credData);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator. The new array's elements start as null.
        return new LaunchOptions[i];
    }
}
