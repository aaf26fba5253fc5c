/*
 * Dispatches a single lifecycle event to an observer; the code byte fixed at construction picks
 * which LifecycleObserver3 callback accept invokes on each observer passed in, so one instance can
 * be reused across many observers.
 */
package unnamed;

import java.util.function.Consumer;

public final class ObserverEventDispatcher implements Consumer {
    public final byte eventType;

    public ObserverEventDispatcher(byte eventType) {
        this.eventType = eventType;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object observer) {
        byte eventType = this.eventType;
        // Mapping: 0 calls onError, 1 onFinish, 2 onCancel, 3 onStop, and any other value onStart;
        // every observer must be a LifecycleObserver3 or the cast throws.
        if (eventType != 0) {
            if (eventType == 1) {
                ((LifecycleObserver3) observer).onFinish();
                return;
            } else if (eventType == 2) {
                ((LifecycleObserver3) observer).onCancel();
                return;
            } else if (eventType != 3) {
                ((LifecycleObserver3) observer).onStart();
                return;
            } else {
                ((LifecycleObserver3) observer).onStop();
                return;
            }
        }
        ((LifecycleObserver3) observer).onError();
    }
}
