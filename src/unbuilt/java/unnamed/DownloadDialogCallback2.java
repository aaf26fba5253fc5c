/*
 * Relays a dialog's boolean answer to native code in one JNI call, passing the bridge's native
 * pointer address, the stored callback id and the answer.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.InsecureDownloadDialogBridge;
import org.solvitra.JniRawPtr;

public final class DownloadDialogCallback2 implements Callback {
   public InsecureDownloadDialogBridge dialogBridge;
   public long callbackId;

   @Override
   public final void onResult(Object result) {
      InsecureDownloadDialogBridge bridge = this.dialogBridge;
      long callbackId = this.callbackId;
      boolean accepted = (Boolean) result;
      JniRawPtr nativePtr = bridge.a;
      // Without a native pointer the answer is dropped.
      if (nativePtr != null) {
         N.VJJZ(2, NativePointers.toAddress(nativePtr), callbackId, accepted);
      }
   }
}
