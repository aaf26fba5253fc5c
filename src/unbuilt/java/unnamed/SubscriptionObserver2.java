/*
 * Listener that sets a presenter's tracking value when the presenter's own subscription changes:
 * an added subscription sets it to FALSE, a removed one to TRUE.
 */
package unnamed;

import org.chromium.components.commerce.core.CommerceSubscription;

public final class SubscriptionObserver2
        implements CommerceSubscriptionListener {
    public PriceTrackingDelegate presenter;

    @Override
    public final void onSubscriptionAdded(
            CommerceSubscription subscription, boolean added) {
        PriceTrackingDelegate presenter = this.presenter;
        // Events with a false flag, or for a subscription not equal to the presenter's, leave the
        // presenter untouched.
        if (!added || !subscription.equals(presenter.subscription)) return;
        presenter.trackingBridge.set(Boolean.FALSE);
    }

    @Override
    public final void onSubscriptionRemoved(
            CommerceSubscription subscription, boolean removed) {
        PriceTrackingDelegate presenter = this.presenter;
        if (!removed || !subscription.equals(presenter.subscription)) return;
        presenter.trackingBridge.set(Boolean.TRUE);
    }
}
