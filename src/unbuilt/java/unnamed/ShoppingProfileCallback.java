/*
 * Callback whose kind byte, fixed at construction, picks one of two jobs on its owner
 * PriceTrackingDelegate. A nonzero kind treats the result as a Tab and calls trackCurrentPage.
 * Kind 0 treats the result as a Profile and moves the owner's listener from the previous
 * ShoppingService to the one looked up for that profile.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.ShoppingService;

public final class ShoppingProfileCallback implements Callback {
    public PriceTrackingDelegate owner;
    public final byte kind;

    public ShoppingProfileCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        PriceTrackingDelegate priceTrackingDelegate = this.owner;
        if (this.kind != 0) {
            Tab tab = (Tab) obj;
            priceTrackingDelegate.trackCurrentPage();
            return;
        }
        Profile profile = (Profile) obj;
        SubscriptionObserver2 subscriptionObserver2 = priceTrackingDelegate.listener;
        ShoppingService previousService = priceTrackingDelegate.shoppingService;
        // On the first profile shoppingService is still null, so only the new service receives the
        // listener.
        if (previousService != null) {
            previousService.b.c(subscriptionObserver2);
        }
        // The owner's field is replaced before the listener is passed to the new service.
        priceTrackingDelegate.shoppingService = ShoppingServiceLookup.forProfile(profile);
        priceTrackingDelegate.shoppingService.b.a(subscriptionObserver2);
    }
}
