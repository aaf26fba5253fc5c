/*
 * Click handler that reports the chosen account through a callback, with the Code byte picking
 * which kind of object target holds.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.android.webid.data.Account;

public final class AccountClickListener implements View.OnClickListener {
    public Object target;
    public Account account;
    public final byte Code;

    public AccountClickListener(byte code) {
        Code = code;
    }

    @Override
    public final void onClick(final View view) {
        final byte mFieldSizeInBytes = this.Code;
        final Object target = this.target;
        // A nonzero code treats target as SignInParams and passes its clientId with the account;
        // zero treats target as a bare Callback and sends a null client id.
        if (mFieldSizeInBytes != 0) {
            final SignInParams signInParams = (SignInParams) target;
            final Account account = this.account;
            signInParams.callback.onResult(new AccountResult(account, signInParams.clientId));
            return;
        }
        final Callback callback = (Callback) target;
        callback.onResult(new AccountResult(this.account, null));
    }
}
