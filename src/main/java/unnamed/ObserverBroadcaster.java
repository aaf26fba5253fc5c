/*
 * Fans each lifecycle callback out to every observer in a shared set. Each event method builds a
 * dispatcher carrying a fixed event code, or an action carrying its two int arguments, and
 * forEachObserver applies it to each member of the set. The observers set must be assigned before
 * the first event, because forEachObserver iterates it directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Consumer;

public final class ObserverBroadcaster implements LifecycleObserver3 {
    /**
     * Observers notified by every event. HashSet drops duplicates and gives no notification order.
     */
    public HashSet observers;

    @Override // unnamed.LifecycleObserver3
    public final void onStart() {
        forEachObserver(new ObserverEventDispatcher((byte) 4));
    }

    @Override // unnamed.LifecycleObserver3
    public final void onStop() {
        forEachObserver(new ObserverEventDispatcher((byte) 3));
    }

    @Override // unnamed.LifecycleObserver3
    public final void onCancel() {
        forEachObserver(new ObserverEventDispatcher((byte) 2));
    }

    @Override // unnamed.LifecycleObserver3
    public final void onFinish() {
        forEachObserver(new ObserverEventDispatcher((byte) 1));
    }

    @Override // unnamed.LifecycleObserver3
    public final void onError() {
        forEachObserver(new ObserverEventDispatcher((byte) 0));
    }

    @Override // unnamed.LifecycleObserver3
    public final void onProgress(int processed, int total) {
        // The byte 0 tells this action apart from the one onRange builds with 1. Both ints go on
        // fields rather than through the constructor.
        ActionConsumer action = new ActionConsumer((byte) 0);
        action.firstArg = processed;
        action.secondArg = total;
        forEachObserver(action);
    }

    @Override // unnamed.LifecycleObserver3
    public final void onRange(int offset, int count) {
        ActionConsumer action = new ActionConsumer((byte) 1);
        action.firstArg = offset;
        action.secondArg = count;
        forEachObserver(action);
    }

    /**
     * An exception from one observer stops delivery to the rest. An observer that adds or removes
     * set members during the loop can make the iterator throw ConcurrentModificationException.
     */
    public final void forEachObserver(Consumer action) {
        for (LifecycleObserver3 observer : (HashSet<LifecycleObserver3>) observers) {
            action.accept(observer);
        }
    }
}
