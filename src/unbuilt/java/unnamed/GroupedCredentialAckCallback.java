/*
 * Forwards an integer result from the acknowledge sheet to native code at most once. If the
 * bridge's pointer a is nonzero, it is passed with the value to N.VIJ(17, ...) and then zeroed, so
 * later results are dropped.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.grouped_affiliations.AcknowledgeGroupedCredentialSheetBridge;

public final class GroupedCredentialAckCallback implements Callback {
   public AcknowledgeGroupedCredentialSheetBridge bridge;

   public GroupedCredentialAckCallback() {
   }

   @Override
   public final void onResult(Object result) {
      AcknowledgeGroupedCredentialSheetBridge sheetBridge = this.bridge;
      // A null result fails on unboxing here.
      int value = (Integer) result;
      long nativePointer = sheetBridge.a;
      if (nativePointer != 0L) {
         N.VIJ(17, value, nativePointer);
         sheetBridge.a = 0L;
      }

   }
}
