package unnamed;

import android.os.PowerManager;

/**
 * Runs the owner's first runnable only while the device is interactive, then in either case
 * removes the owner's pending second runnable from its handler and clears the field.
 */
public final class InteractiveCheckRunnable implements Runnable {
    public HandlerRunnables owner;

    @Override
    public final void run() {
        HandlerRunnables handlerRunnables = this.owner;
        if (((PowerManager) AppContextHolder.context.getSystemService("power")).isInteractive()) {
            ((DeferredTask) handlerRunnables.firstRunnable).run();
        }
        if (handlerRunnables.secondRunnable != null) {
            handlerRunnables.handler.removeCallbacks(handlerRunnables.secondRunnable);
            handlerRunnables.secondRunnable = null;
        }
    }
}
