/*
 * Runnable that notifies every observer in a copy-on-write set except those with flagTwo set. For
 * each one it passes value to the observer's source unless value is -1, sets flagOne, and
 * dispatches the observer's own value.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverNotifier4 implements Runnable {
    public CopyOnWriteArraySet observers;
    public int value;
    public ObserverDispatcher dispatcher;

    @Override
    public final void run() {
        // The iterator walks a snapshot, so observers added or removed during dispatch don't
        // affect this pass.
        Iterator it = this.observers.iterator();
        int i = this.value;
        ObserverDispatcher observerDispatcher = this.dispatcher;
        while (it.hasNext()) {
            PropertyChangeSource9 propertyChangeSource9 = (PropertyChangeSource9) it.next();
            if (!propertyChangeSource9.flagTwo) {
                // -1 means no update is pushed, but the observer is still flagged and dispatched.
                if (i != -1) {
                    propertyChangeSource9.source.update(i);
                }
                propertyChangeSource9.flagOne = true;
                observerDispatcher.dispatch(propertyChangeSource9.value);
            }
        }
    }
}
