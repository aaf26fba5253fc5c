/*
 * Handles a MerchantTrustSignalsEvent lookup: with no event, or one whose difference from now
 * exceeds a time window, it completes the sink with the merchant info, state and flag; otherwise
 * the sink is left uncompleted. An event past the window is also passed through N.VJOO when the
 * storage's U value is nonzero.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEvent;
import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEventStorage;
import org.chromium.components.commerce.core.ShoppingService$MerchantInfo;

public final class MerchantTrustSignalsCallback implements Callback
{
    public Mini resultSink;
    public ShoppingService$MerchantInfo merchantInfo;
    public TrustSignalsState trustSignalsState;
    public boolean hasTrustSignals;
    public MerchantTrustSignalsEventStorage eventStorage;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj)
    {
        final Mini sink = this.resultSink;
        final ShoppingService$MerchantInfo info = this.merchantInfo;
        final TrustSignalsState state = this.trustSignalsState;
        final boolean hasSignals = this.hasTrustSignals;
        final MerchantTrustSignalsEventStorage storage = this.eventStorage;
        MerchantTrustSignalsEvent event = (MerchantTrustSignalsEvent) obj;
        if (event == null) {
            sink.complete(info, state, hasSignals);
            return;
        }
        // Current wall-clock milliseconds minus event.b, compared against the window below.
        long timestamp = System.currentTimeMillis() - event.b;
        boolean flagsEnabled = CommerceFlags.isEnabled();
        // Window used when CommerceFlags is disabled; the flag lookup uses the same value as its
        // fallback.
        int timeoutMs = 1471228928;
        
        if (flagsEnabled) {
            FeatureMap featureMap = FeatureMaps.instance;
            timeoutMs = FeatureFlags5.flagsInstance.getIntParam(1471228928, "CommerceMerchantViewer", "trust_signals_message_window_duration_ms");
        }

        // A difference exactly equal to the window is not past it, since the test is strictly
        // greater.
        if (timestamp > timeoutMs)
        {
            long nativeStorage = storage.U;
            if (nativeStorage != 0) {
                N.VJOO(16, nativeStorage, event.a, null);
            }
            sink.complete(info, state, hasSignals);
        }
    }
}
