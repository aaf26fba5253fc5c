/*
 * Cancels the held intersection subscription when one is set; with a null subscription, cancel
 * does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

public final class IntersectionSubscriptionCanceller implements Cancelable {
    public IntersectionSubscription subscription;

    @Override
    public final void cancel() {
        IntersectionSubscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
