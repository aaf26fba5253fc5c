/*
 * Runnable that releases the bridge's native pointer; the field is nulled before destroy, so a
 * later run finds null and does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.AutofillNameFixFlowBridge;
import org.solvitra.JniUniquePtr;

public final class AutofillNameFixTask extends Object implements Runnable {
  public AutofillNameFixTask() {
    super();
  }

  public final void run() {
    AutofillNameFixFlowBridge bridge = this.bridge;

    JniUniquePtr jniUniquePtr = bridge.a;

    if (jniUniquePtr != null) {
      bridge.a = null;
      jniUniquePtr.destroy();
    }
  }

  public AutofillNameFixFlowBridge bridge;
}
