/*
 * Joins two asynchronous results on a shared FirstRunSignInFlow: mode 0 receives the device
 * account list, and any other mode receives a Boolean. Whichever result arrives later calls
 * proceed once, guarded by the flow's started flag, and firstRunFlow must be set before onResult
 * runs.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;

public final class DeviceAccountsCallback implements Callback {
  public final byte mode;
  public FirstRunSignInFlow firstRunFlow;

  public DeviceAccountsCallback(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onResult(Object result) {
    FirstRunSignInFlow flow = this.firstRunFlow;
    byte signInResult;
    switch (mode) {
      case 0:
        // Min caps the count, so 5 accounts are recorded as 2.
        HistogramRecorder.recordCount(
            Math.min(((List) result).size(), 2), "Signin.AndroidDeviceAccountsNumberWhenEnteringFRE");
        flow.accountsLoaded = true;
        // A checkResult of 0 means the Boolean has not arrived yet, so its callback will proceed
        // later.
        if (flow.checkResult == 0 || flow.started) {
          return;
        }
        flow.started = true;
        signInResult = flow.checkResult;
        boolean accountRestricted = false;
        if (signInResult != 2) {
          accountRestricted = false;
        } else {
          accountRestricted = true;
        }
        flow.proceed(accountRestricted);
        break;
      default:
        // 1 for false, 2 for true; 0 means no result yet.
        int state = 1 << (((Boolean) result).booleanValue() ? 1 : 0);
        flow.checkResult = (byte) state;
        if (state != 0 && flow.accountsLoaded && !flow.started) {
          flow.started = true;
          flow.proceed(state == 2);
        }
        break;
    }
  }
}
