/*
 * Stores the received metadata on the owner and then calls onChanged on every observer. Because
 * the assignment comes first, each observer sees the new metadata when notified.
 */
package unnamed;

import org.chromium.base.Callback;

public final class StateChangeCallback2 implements Callback {
    public ProfileKeyedService owner;

    @Override
    public final void onResult(Object obj) {
        this.owner.metadata = (ItemMetadata) obj;
        ObserverIterator it = new ObserverIterator(this.owner.observers);
        while (it.hasNext()) {
            ((ServiceObserver) it.next()).onChanged();
        }
    }
}
