/*
 * Rebuilds a DelegatedAccount from three plain strings read in a fixed order: account name,
 * account type, then the encrypted delegator id. The writer must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.configs.DelegatedAccount;

public final class DelegatedAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        DelegatedAccount account = new DelegatedAccount();
        account.accountName = parcel.readString();
        account.accountType = parcel.readString();
        account.encryptedDelegatorId = parcel.readString();
        return account;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DelegatedAccount[size];
    }
}
