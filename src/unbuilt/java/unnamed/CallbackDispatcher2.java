/*
 * Fans page-change events out to a list of OnPageChangeListener callbacks while being one itself,
 * so several listeners can sit where one is expected. Each of the three dispatch methods walks the
 * list by index, in insertion order, and forwards the same arguments unchanged. A
 * ConcurrentModificationException raised during a dispatch is rethrown through
 * Failures.throwIllegalStateFromCause with a message saying that adding or removing callbacks
 * mid-dispatch is not supported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher2 extends OnPageChangeListener {
    /**
     * Starts with capacity 3; every entry must be an OnPageChangeListener, since each is cast when
     * dispatched.
     */
    public final ArrayList callbacks = new ArrayList(3);

    @Override
    public final void dispatchStateChanged(int state) {
        try {
            ArrayList callbacks = this.callbacks;
            int size = callbacks.size();
            // A callback that throws stops the remaining callbacks from receiving this event.
            for (int index = 0; index < size; index++) {
                ((OnPageChangeListener) callbacks.get(index)).dispatchStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            Failures.throwIllegalStateFromCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }

    @Override
    public final void dispatchProgress(int position, int positionOffset, float scale) {
        try {
            ArrayList callbacks = this.callbacks;
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                ((OnPageChangeListener) callbacks.get(index)).dispatchProgress(position, positionOffset, scale);
            }
        } catch (ConcurrentModificationException e) {
            Failures.throwIllegalStateFromCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }

    @Override
    public final void dispatchFinished(int state) {
        try {
            ArrayList callbacks = this.callbacks;
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                ((OnPageChangeListener) callbacks.get(index)).dispatchFinished(state);
            }
        } catch (ConcurrentModificationException e) {
            Failures.throwIllegalStateFromCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }
}
