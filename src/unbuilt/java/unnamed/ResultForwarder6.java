/*
 * Forwards a Boolean result to each of the owner's observers.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder6 implements Callback {
    public ActivityInsetsHandler owner;

    @Override
    public final void onResult(Object obj) {
        ObserverNotifier notifier = new ObserverNotifier();
        notifier.value = (Boolean) obj;
        this.owner.observers.forEach(notifier);
    }
}
