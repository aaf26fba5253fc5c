/*
 * When run, passes the stored value to bridge.b.a. Whatever mode holds, both branches make that
 * same call with the same value. Both bridge and value must be set before run.
 */
package unnamed;

import org.chromium.chrome.browser.password_manager.PasswordStoreAndroidBackendDispatcherBridgeImpl;

public final class BackendCallbackRunnable implements Runnable {

  public int value;

  public PasswordStoreAndroidBackendDispatcherBridgeImpl bridge;

  public final byte mode;

  public BackendCallbackRunnable(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
    final byte mode = this.mode;
    if (mode == 0 || mode != 1) {
      final PasswordStoreAndroidBackendDispatcherBridgeImpl bridge = this.bridge;
      final int value = this.value;

      bridge.b.a(value);
    } else {
      final PasswordStoreAndroidBackendDispatcherBridgeImpl bridge = this.bridge;
      final int value = this.value;
      bridge.b.a(value);
    }
  }
}
