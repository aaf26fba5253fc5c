/*
 * Runs the wrapped action, then passes owner to manager.B, then clears everything pending on
 * handler.
 */
package unnamed;

import android.os.Handler;

public final class DelayedRunnable implements Runnable {
    public DeferredRunnable5 owner;
    public Runnable action;
    public SheetManager manager;
    public Handler handler;

    @Override
    public final void run() {
        DeferredRunnable5 owner = this.owner;
        Runnable runnable = this.action;
        SheetManager dispatcher = this.manager;
        Handler handler = this.handler;
        runnable.run();
        dispatcher.B(owner);
        // A null token removes every callback and message posted to this handler, not only this
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }
}
