/*
 * Asks the shopping service about url and routes the answer to callback, or completes callback at
 * once when shopping features are off.
 */
package unnamed;

import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.url.GURL;

public final class ShoppingPriceTrackingTask implements Runnable {
    public ShoppingHolder holder;
    public GURL url;
    public PriceCallback callback;

    @Override
    public final void run() {
        ShoppingHolder holderRef = this.holder;
        GURL urlVal = this.url;
        PriceCallback callback = this.callback;
        LazyReference lazy = (LazyReference) holderRef.serviceSupplier;
        ShoppingService service = (ShoppingService) lazy.get();
        boolean enabled = ShoppingFeatures.isEnabled(service);
        if (!enabled) {
            // When features are disabled, the callback completes with code 6 and false, and no
            // query is made.
            callback.onComplete(6, false);
            return;
        }
        DelayedTaskFactory delayedFactory = holderRef.taskFactory;
        // With no task factory, the task ends without calling callback at all.
        if (delayedFactory == null) return;

        ProductInfoCallback2 callback2 = new ProductInfoCallback2();
        callback2.mConsumer = callback;
        // The factory wraps the consumer before it reaches the adapter, so results arrive through
        // a CancelableCallback2.
        CancelableCallback2 resultCallback = delayedFactory.wrap(callback2);

        ProductInfoCallbackAdapter adapter = new ProductInfoCallbackAdapter();
        adapter.resultCallback = resultCallback;

        service.c(urlVal, adapter);
    }
}
