/*
 * Chooses the payment handler for one render frame. A DelegatingPaymentHandler, which carries this
 * factory and a reference to the frame, is returned only when four checks all pass. The frame must
 * pass both the q() and p(8) checks, the WebPayments feature must be enabled, and the frame's
 * WebContents must exist and not be destroyed. Failing the p(8) check calls l(241) and returns
 * null, and every other failing path returns a NoOpPaymentHandler.
 */
package unnamed;

import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;

public final class PaymentHandlerFactory implements PaymentHandlerSource {
    public RenderFrameHost frameHost;

    @Override
    public final ClosableResource createPaymentHandler() {
        RenderFrameHost renderFrameHost = this.frameHost;
        ClosableResource closableResource;
        // A null frame, or a q() result other than 1, yields the no-op handler.
        if (renderFrameHost != null && renderFrameHost.q() == 1) {
            if (!renderFrameHost.p(8)) {
                renderFrameHost.l(241);
                // Only this path returns null, so callers must handle a null result.
                closableResource = null;
            } else if (!FeatureFlags.INSTANCE.isEnabled("WebPayments")) {
                closableResource = new NoOpPaymentHandler();
            } else {
                FrameHostRef frameHostRef = new FrameHostRef();
                frameHostRef.frameHost = renderFrameHost;
                WebContents webContentsA = FrameWebContents.get(renderFrameHost);
                // A missing or destroyed WebContents falls back to the no-op handler, even though
                // the feature is enabled.
                if (webContentsA != null && !webContentsA.isDestroyed()) {
                    PaymentHandlerArgs paymentHandlerArgs = new PaymentHandlerArgs();
                    paymentHandlerArgs.factory = this;
                    paymentHandlerArgs.frame = frameHostRef;
                    DelegatingPaymentHandler delegatingPaymentHandler = new DelegatingPaymentHandler();
                    delegatingPaymentHandler.args = paymentHandlerArgs;
                    closableResource = delegatingPaymentHandler;
                } else {
                    closableResource = new NoOpPaymentHandler();
                }
            }
        } else {
            closableResource = new NoOpPaymentHandler();
        }
        return closableResource;
    }
}
