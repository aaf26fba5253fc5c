/*
 * Starts a native payment-app lookup for a request once its response sink is usable. It returns
 * quietly when the sink is closed, the frame host lacks e() or n(), or the web contents are
 * destroyed. Otherwise it pairs a CSP checker bridge with a callback that keeps this factory, the
 * request and the bridge, then passes the frame, origin, spec, an optional package name and the
 * off-the-record state to the native call.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.components.payments.CSPCheckerBridge;
import org.chromium.components.payments.PaymentAppServiceBridge$PaymentAppServiceCallback;
import org.chromium.components.payments.PaymentRequestSpec;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;

public final class PaymentAppCspHandler implements PaymentAppFactory {
    @Override
    public final void create(PaymentAppRequest request) {
        PaymentResponseSink sink = request.sink;
        sink.getClass();
        if (!sink.isClosed) {
            sink.getClass();
            RenderFrameHost frameHost = sink.frameHost;
            if (frameHost.e() != null && frameHost.n() != null) {
                if (sink.webContents.isDestroyed()) {
                    return;
                }

                CSPCheckerBridge bridge = new CSPCheckerBridge(sink);
                PaymentAppServiceBridge$PaymentAppServiceCallback callback = new PaymentAppServiceBridge$PaymentAppServiceCallback();
                callback.c = this;
                callback.a = request;
                callback.b = bridge;
                RenderFrameHost renderFrameHost = sink.frameHost;
                String origin = sink.origin;
                PaymentRequestSpec spec = sink.spec;
                WebContents contents = WebContentsResolver.resolve(sink.params.source);
                // Stays null unless the source resolves to a custom tab whose service bundle is
                // present and active.
                String packageName = null;
                if (contents != null) {
                    Activity activity = ActivityUtils.getActivity(contents);
                    if (activity instanceof CustomTabActivity) {
                        ServiceBundle5 bundle = ((CustomTabActivity) activity).J2;
                        // A bundle that is missing or inactive is treated the same way: no package
                        // name.
                        if (!(bundle == null ? false : bundle.service.isActive)) {
                            bundle = null;
                        }

                        if (bundle != null) {
                            packageName = bundle.store.packageName;
                        }
                    }
                }

                boolean offTheRecord = sink.isOffTheRecord;
                N.VJOOOOOZZ(bridge.b, renderFrameHost, origin, spec, packageName, callback, true, offTheRecord);
            }
        }
    }
}
