/*
 * One callback class that serves two sign-in results, selected by mode. Mode 0 passes an Integer
 * to k2. Any other mode takes an Intent, reports a state code, and either opens sync settings or
 * starts the intent.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.SigninAndHistorySyncActivity;

public final class SigninResultCallback2 implements Callback {
  public SigninAndHistorySyncActivity activity;
  public final byte mode;

  public SigninResultCallback2(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onResult(Object obj) {
    SigninAndHistorySyncActivity signinAndHistorySyncActivityVar = this.activity;
    switch (this.mode) {
      case 0:
        signinAndHistorySyncActivityVar.k2((Integer) obj);
        break;
      default:
        Intent intent = (Intent) obj;
        boolean z = SigninAndHistorySyncActivity.$assertionsDisabled$;
        // Without T0, only state 3 is reported and nothing else happens.
        if (signinAndHistorySyncActivityVar.T0 == null) {
          AddAccountStateReporter.reportState(3);
        } else if (intent == null) {
          AddAccountStateReporter.reportState(3);
          SyncStatusUtils.openSyncSettings(signinAndHistorySyncActivityVar);
          signinAndHistorySyncActivityVar.o1.i();
        } else {
          // A usable intent reports state 1, sets p1, and is started with request code 1, so its
          // result comes back through the activity.
          AddAccountStateReporter.reportState(1);
          signinAndHistorySyncActivityVar.p1 = true;
          signinAndHistorySyncActivityVar.startActivityForResult(intent, 1);
        }
        break;
    }
  }
}
