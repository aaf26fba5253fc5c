package unnamed;

import org.chromium.components.commerce.core.CommerceSubscription;

/**
 * Callback interface that is told when a commerce subscription is added or removed, with a boolean
 * flag passed along each time.
 */
public interface CommerceSubscriptionListener {
	void onSubscriptionAdded(CommerceSubscription commerceSubscription,
			boolean z);

	void onSubscriptionRemoved(CommerceSubscription commerceSubscription,
			boolean z);
}
