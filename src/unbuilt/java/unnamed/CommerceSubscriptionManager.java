/*
 * Teardown hook that detaches the stored subscription listener from its observer registrar; when
 * no registrar was set, destroy does nothing.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.components.commerce.core.ShoppingService;

public final class CommerceSubscriptionManager implements Disposable4 {
    public ShoppingService shoppingService;
    public SubscriptionBridge bridge;
    public SharedPreferencesManager sharedPreferences;
    public SubscriptionListener listener;
    public ObserverRegistrar registry;

    @Override
    public final void destroy() {
        if (this.registry != null) {
            SubscriptionListener subscriptionListener = this.listener;
            // The registrar must be a LifecycleDispatcher here, or the cast throws.
            LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) this.registry;
            lifecycleDispatcher.unregister(subscriptionListener);
        }
    }
}
