/*
 * When the result is a non-null ReadAloudController, registers the owner's updateRunnable as one
 * of its change listeners; a null result is ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class WindowCallback implements Callback {

    public SearchPromoController owner;

    @Override
    public final void onResult(Object value) {
        SearchPromoController owner = this.owner;
        ReadAloudController controller = (ReadAloudController)value;
        if (controller != null) {
            Runnable runnable = owner.updateRunnable;
            controller.changeListeners.addObserver(runnable);
        }
    }
}
