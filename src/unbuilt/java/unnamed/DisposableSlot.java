/*
 * Holds a disposable alongside related collaborators; dispose releases whichever disposable is
 * stored at the time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSlot {
    public AtomicReference disposable;
    public ScrollHelper source;
    public ResourceSource2 listener;
    public AtomicBoolean cancelled;
    public HandlerScheduler2 observer;

    public final void dispose() {
        // getAndSet(null) empties the slot atomically, so a repeated or concurrent dispose finds
        // null and does nothing.
        ac8 nonNullDisposable = (ac8) this.disposable.getAndSet(null);
        if (!(null == nonNullDisposable)) {
            nonNullDisposable.dispose();
        }
    }
}
