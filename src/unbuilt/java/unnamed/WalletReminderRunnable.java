/*
 * Unless the notice is already closed, records enumerated value 0 (boundary 3) to the Autofill
 * wallet reminder interaction histogram, marks the notice interacted, and dismisses it through its
 * controller.
 */
package unnamed;

public final class WalletReminderRunnable implements Runnable {
   public WalletReminderNotice owner;

   @Override
   public final void run() {
      WalletReminderNotice notice = this.owner;
      // The closed check keeps a closed notice from being recorded or dismissed a second time.
      if (!notice.closed) {
         HistogramRecorder.recordEnumerated(0, 3, "Autofill.WalletReminderNotice.Interaction");
         notice.interacted = true;
         notice.controller.dismiss(notice.model, true, 9);
      }

   }
}
