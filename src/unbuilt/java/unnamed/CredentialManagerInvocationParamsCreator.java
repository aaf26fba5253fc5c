/*
 * Rebuilds CredentialManagerInvocationParams from a parcel laid out as a header followed by tagged
 * fields, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.credential.manager.invocationparams.CallerInfo;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerAccount;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerInvocationParams;

public final class CredentialManagerInvocationParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // readHeader yields the position where this object's data ends. The loop reads field
        // headers until dataPosition reaches that position.
        int size = ParcelReader2.readHeader(source);
        CredentialManagerAccount account = null;
        CallerInfo callerInfo = null;
        while (source.dataPosition() < size) {
            int element = source.readInt();
            // The low 16 bits of each header hold the field id: 1 is the account and 2 the caller
            // info. Any other id is skipped, so unknown ids do not stop parsing.
            switch (65535 & element) {
                case 1:
                    account = (CredentialManagerAccount) ParcelReader2.readParcelable(source, element, CredentialManagerAccount.CREATOR);
                    break;
                case 2:
                    callerInfo = (CallerInfo) ParcelReader2.readParcelable(source, element, CallerInfo.CREATOR);
                    break;
                default:
                     ParcelReader2.skipField(element, source);
                    break;
            }
        }
         // Checks that reading stopped exactly at the end position. A field missing from the
         // parcel leaves its constructor argument null.
         ParcelReader2.ensureAtEnd(size, source);
         return new CredentialManagerInvocationParams(account, callerInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialManagerInvocationParams[size];
    }
}
