/*
 * Turns a wallet result event into a call on the payment host. With no status, the host gets the
 * constant a0 and no token. A status passing j4 is reported with the payment data's token.
 * Otherwise the host gets the status without a token, unless a resolution intent exists and a live
 * top-level window is available, in which case the intent is launched with the host's request
 * code.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.WebPaymentData;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class PaymentResultHandler implements ResultEventListener {
  public PaymentHost host;

  @Override
  public final void onEvent(ResultEvent event) {
    WalletEvent walletEvent = (WalletEvent) event;
    PaymentHost host = this.host;
    // Calling getClass throws a NullPointerException if paymentsClient is null, before anything is
    // reported.
    host.paymentsClient.getClass();
    WebPaymentData paymentData = walletEvent.paymentData;
    String token = (paymentData != null) ? paymentData.U : null;
    Status status = walletEvent.status;
    if (status == null) {
      host.handleResult(Status.a0, null);
      return;
    }
    PendingIntent resolutionIntent = status.W;
    if (status.j4()) {
      host.handleResult(status, token);
    } else if (resolutionIntent == null) {
      host.handleResult(status, null);
    } else {
      WebContents webContents = host.webContents;
      WindowAndroid window = null;
      // A missing or destroyed web contents leaves window null, so the status is reported without
      // a token.
      if (webContents != null && !webContents.isDestroyed()) {
        window = webContents.getTopLevelNativeWindow();
      }
      if (window == null) {
        host.handleResult(status, null);
      } else {
        Integer activityRequestCode = host.requestCode;
        ActivityLauncher launcher = window.launcher;
        // When the window has no launcher, nothing is shown and handleResult is not called on this
        // path.
        if (launcher != null) {
          launcher.showIntent(resolutionIntent, host, activityRequestCode);
        }
      }
    }
  }
}
