/*
 * Callback whose action depends on the kind byte fixed at construction, and owner and extra must
 * be set before onResult runs. A nonzero kind shows the Intent result through the flow's window
 * with the stored listener, or opens sync settings when the Intent is null. Kind zero reads an
 * account picker result code.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;
import org.chromium.components.signin.base.AccountInfo;

public final class AccountSignInCallback implements Callback {
   public final byte kind;
   public Object extra;
   public Object owner;

   public AccountSignInCallback(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onResult(Object result) {
      Object owner = this.owner;
      if (this.kind != 0) {
         SignInFlow flow = (SignInFlow) owner;
         ActivityResultListener listener = (ActivityResultListener) this.extra;
         Intent intent = (Intent) result;
         if (intent == null) {
            SyncStatusUtils.openSyncSettings(flow.fragment);
         } else {
            flow.windowAndroid.showIntent(intent, listener, null);
         }
      } else {
         SignInOwner signInOwner = (SignInOwner) owner;
         AccountInfo accountInfo = (AccountInfo) this.extra;
         Integer code = (Integer) result;
         SignInFlow flow = signInOwner.flow;
         int value = code;
         // The view state is updated before the code is checked, so even an unexpected code
         // changes it; 0 signs in with the stored account, 1 declines, 2 dismisses and any other
         // value throws.
         flow.stateModel.update(AccountPickerKeys.viewState);
         if (value == 0) {
            flow.signinManager.signin(accountInfo, flow);
         } else if (value == 1) {
            flow.onSigninDeclined();
         } else if (value == 2) {
            flow.onSigninDismissed();
         } else {
            ThrowHelper.throwIllegalStateIndex(value, "Unexpected result: ");
         }
      }
   }
}
