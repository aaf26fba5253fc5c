/*
 * Boolean supplier that forwards fetch, status, get and observe to trackingBridge. It can also
 * start a product-info lookup for the current tab. trackCurrentPage passes the tab's URL, with a
 * ProductInfoCallback pointing back at this delegate, to shoppingService.c.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.url.GURL;

public final class PriceTrackingDelegate implements CallbackSupplier {
    public Callback callback;
    public SubscriptionObserver2 listener;
    public CommerceSubscription subscription;
    public ShoppingService shoppingService;
    public CardObserver trackingBridge;
    public ProfileSupplier tabObserver;
    public CardObserver currentTabHolder;
    public TabObservationHandle tabProvider;

    @Override
    public final Object fetch(Callback callback, int i) {
        // The cast requires trackingBridge.fetch to return a Boolean or null, or a
        // ClassCastException follows.
        return (Boolean) this.trackingBridge.fetch(callback, i);
    }

    public final void trackCurrentPage() {
        ShoppingService shoppingService;
        CardObserver cardObserver = this.currentTabHolder;
        // Nothing happens when there is no current tab, the tab has no URL, or no shopping service
        // is set.
        if (cardObserver.value == null || ((Tab) cardObserver.value).getUrl() == null || (shoppingService = this.shoppingService) == null) {
            return;
        }
        GURL url = ((Tab) cardObserver.value).getUrl();
        ProductInfoCallback productInfoCallback = new ProductInfoCallback();
        productInfoCallback.delegate = this;
        shoppingService.c(url, productInfoCallback);
    }

    @Override
    public final int getStatus() {
        return this.trackingBridge.getStatus();
    }

    @Override
    public final Object get() {
        return (Boolean) this.trackingBridge.value;
    }

    @Override
    public final void observe(Callback callback) {
        this.trackingBridge.observe(callback);
    }
}
