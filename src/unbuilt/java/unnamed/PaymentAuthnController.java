/*
 * Drives one payment request through secure payment confirmation or direct app invocation, and
 * tears it down afterwards. start resolves the window and context from the frame and takes one of
 * three paths: show the authentication UI, invoke the selected app at once, or show the ordinary
 * payment UI. invokePaymentApp creates a natively backed handler host on first use and sends the
 * session a response built from the spec flags and shipping data. close releases the UI, session,
 * observers, pending requests and native handler, and closeWithError tells the session about the
 * error before closing.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.autofill.AddressNormalizer;
import org.chromium.components.payments.PaymentApp;
import org.chromium.components.payments.PaymentHandlerHost;
import org.chromium.components.payments.PaymentRequestSpec;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.Origin;

public final class PaymentAuthnController {
    public RenderFrameHost renderFrameHost;
    public WebContents webContents;
    public PaymentRequestImpl paymentRequest;
    public PaymentResponseSink session;
    public SecureContext secureContext;
    public PaymentRequestSpec spec;
    public SecurePaymentAuthnUi authnUi;
    public boolean started;
    public PaymentDataSource dataSource;
    public boolean closed;
    public WebContentsContextResolver eventSink;
    public PaymentHandlerHost handlerHost;
    public byte[][] signatures;
    public boolean authnRequired;

    public final void close() {
        // The closed flag makes repeat calls no-ops, so the teardown below runs at most once per
        // controller.
        if (closed) return;
        closed = true;

        if (authnUi != null) {
            authnUi.hide();
            authnUi = null;
        }

        if (session != null) {
            session.disconnect();
            session = null;
        }

        // A pending runnable is run once and then dropped, so it cannot fire again after close.
        PaymentRequestImpl request = paymentRequest;
        RunnableHolder pendingHolder = request.pendingRunnable;
        if (pendingHolder != null) {
            Runnable runnable = pendingHolder.runnable;
            if (runnable != null) {
                runnable.run();
                pendingHolder.runnable = null;
            }
            request.pendingRunnable = null;
        }

        MessageHost messageHost = request.messageHost;
        if (messageHost != null) {
            messageHost.dismissed = true;
            messageHost.setShowing(false);
            // The lifecycle dispatcher is reached through the activity of the request's window; if
            // no dispatcher is found, the message host is dropped without being unregistered.
            HostActivity activity = ActivityLookup.fromWindow(request.environment.windowAndroid);
            LifecycleDispatcher dispatcher = activity != null ? activity.getLifecycleDispatcher() : null;
            if (dispatcher != null) {
                dispatcher.unregister(request.messageHost);
            }
            request.messageHost = null;
            request.visibilityState.showing = false;
        }

        // k is called on every app from getApps before the available list is released.
        if (request.availableApps != null) {
            ArrayList apps = request.getApps();
            int size = apps.size();
            for (int i = 0; i < size; i++) {
                ((PaymentApp) apps.get(i)).k();
            }
            request.availableApps = null;
        }

        ObserverRegistry.forContext(request.context).observers.remove(request);

        TabModelSelectorHolder selectorHolder = request.tabModelSelectorHolder;
        if (selectorHolder != null) {
            selectorHolder.observers.removeObserver(request.tabObserver);
            request.tabModelSelectorHolder = null;
        }

        TabModel tabModel = request.tabModel;
        if (tabModel != null) {
            tabModel.Z(request.tabModelObserver);
            request.tabModel = null;
        }

        StateProvider stateProvider = request.stateProvider;
        if (stateProvider != null) {
            ((StateProviderImpl) stateProvider).removeObserver(request);
            request.stateProvider = null;
        }

        // Every pending request is cancelled before the map is cleared, so none is left
        // uncancelled.
        HashMap pendingRequests = request.pendingRequests;
        for (PendingRequest pending : (Collection<PendingRequest>) pendingRequests.values()) {
            pending.cancel();
        }
        pendingRequests.clear();

        // The native handle is released through N.VJ and then zeroed. If invokePaymentApp runs
        // later, it creates a fresh host.
        if (handlerHost != null) {
            N.VJ(287, handlerHost.a);
            handlerHost.a = 0L;
            handlerHost = null;
        }
    }
    /**
     * Returns null once a path has been taken, or a message when the window, the context or the
     * authentication UI is unavailable.
     */
    public final String start() {
        SecureContext ctx = secureContext;
        PaymentRequestImpl request = paymentRequest;
        RenderFrameHost frame = renderFrameHost;
        WebContents wc = WebContentsLookup.fromRenderFrameHost(frame);
        WindowAndroid window = wc != null ? wc.j1() : null;
        if (window == null) {
            return "Unable to find Chrome window.";
        }
        Context context = ContextLookup.fromRenderFrameHost(frame);
        if (context == null) {
            return "Unable to find Chrome context.";
        }

        PaymentApp app = request.getSelectedApp();
        // The authentication path needs exactly one app in the request, with o() equal to 3 and an
        // n() set holding only "secure-payment-confirmation". The spec must also have data, f()
        // must be true and d() must have no flags set.
        boolean requirePaymentAppAuthn = app != null && app.o() == 3
                && app.n().size() == 1 && app.n().contains("secure-payment-confirmation")
                && request.getApps().size() == 1;
        if (requirePaymentAppAuthn && spec != null
                && spec.a != null && spec.f()
                && !SelectionFlagsUtil.hasAnyFlagSet(spec.d())) {
            PaymentApp app2 = request.getSelectedApp();
            SpcRequest spcRequest = (SpcRequest) spec.a().get("secure-payment-confirmation");
            SpcHolder holder = (SpcHolder) webContents.K0(SpcHolder.class, SpcKey.FACTORY);
            WebContents topWc = holder.webContents;
            // uiReason stays 0 unless the holder's web contents exists and is not destroyed, in
            // which case the native call supplies it.
            int uiReason = 0;
            if (topWc != null && !topWc.isDestroyed()) {
                uiReason = N.IO(8, topWc);
            }
            AuthnCallback callback = new AuthnCallback((byte) 0);
            callback.controller = this;

            authnUi = new SecurePaymentAuthnUi(window, app2.p(), spcRequest.options.payeeName,
                    spcRequest.options.payeeOrigin != null ? new Origin(spcRequest.options.payeeOrigin) : null,
                    app2.c0[0], app2.c0[1], app2.q(),
                    app2.b0, spcRequest.options.networkInfo,
                    spcRequest.options.issuerInfo, false,
                    callback, uiReason);

            // If show refuses, the UI reference is cleared and the suppression message is returned
            // instead of null.
            if (authnUi.show()) {
                N.VJ(285, ctx.nativeHandle);
            } else {
                authnUi = null;
                return "Secure Payment Confirmation Authn UI suppressed.";
            }
        } else if (authnRequired && app != null) {
            PaymentApp app2 = request.getSelectedApp();
            // Unless the selected app's o() is 2, the message host's progress state is marked
            // pending and stale and then updated before the app is invoked.
            if (app2 == null || app2.o() != 2) {
                MessageHost messageHost = request.messageHost;
                if (messageHost != null) {
                    ProgressState state = messageHost.progressState;
                    state.pending = true;
                    state.stale = true;
                    state.update();
                }
            }
            N.VJ(286, ctx.nativeHandle);
            invokePaymentApp(null, null, app2);
        } else if (request.canShowUi() && request.activeDialog == null) {
            request.showUi(context);
        }

        return null;
    }
    /**
     * The session hears the error before close nulls it; with no session, only the teardown runs.
     */
    public final void closeWithError(int result, String reason) {
        if (session != null) session.onError(result, reason);
        close();
    }
    /**
     * Returns false with no side effects when there is no session, spec or spec data. Otherwise it
     * sends one response to the session and returns true.
     */
    public final boolean invokePaymentApp(RankedItem shippingOption, RankedItem shippingAddress, PaymentApp app) {
        WebContents wc = webContents;
        PaymentResponseSink sink = session;
        if (sink == null || spec == null || spec.a == null) {
            return false;
        }

        PaymentHandlerHost handlerHost = this.handlerHost;
        // The handler host is created once and reused, and its native handle is built from the web
        // contents and the session sink.
        if (handlerHost == null) {
            handlerHost = new PaymentHandlerHost();
            handlerHost.a = N.JOO(23, wc, sink);
            this.handlerHost = handlerHost;
        }
        app.D(handlerHost);

        ServiceRegistry registry = paymentRequest.shippingSection;
        // The suggestion is the shipping section's item at its selected index, or null when there
        // is no section.
        AddressSuggestion add = registry != null ? ((AddressSuggestion) registry.getItem(registry.selectedIndex)) : null;

        TwoBitFlags flags = spec.d();
        PersonalDataManager pdm = PersonalDataManagerFactory.getPersonalDataManager(Profile.c(wc));

        AccessoryRecyclerAdapter aapp = new AccessoryRecyclerAdapter();
        aapp.enabled = true;
        RecordPayload pi = new RecordPayload();
        aapp.payload = pi;
        pi.details = new MessageBuilderDetail();
        aapp.app = app;
        aapp.itemInfo = flags;
        aapp.suggestion = add;

        // Both shipping steps run only when the spec requests shipping and the app's v() is false.
        // The option id then comes from shippingAddress, while the dialog and address come from
        // shippingOption.
        if (flags.requestShipping && !app.v()) {
            pi.optionId = shippingAddress.value;
        }

        if (flags.requestShipping && !app.v()) {
            DialogController aset = (DialogController) shippingOption;
            aapp.dialog = aset;
            N.VJO(12, pdm.W, aset.profile.a);
            pi.address = aset.createAddress();
            aapp.addressSet = true;

            // The selected profile and the response adapter are also handed to a native normalizer
            // call.
            AddressNormalizer normalizer = (AddressNormalizer) N.O(5);
            N.VIJOO(10, 5, normalizer.a, aset.profile, aapp);
        }

        this.session.onPaymentResponse(app, aapp);
        return true;
    }
}
