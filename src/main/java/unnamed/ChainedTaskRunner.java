/*
 * Runs the wrapped task under a TraceEvent obtained for the name ChainedTask.run. The event is
 * closed whether the task returns or throws.
 */
package unnamed;

import org.chromium.base.TraceEvent;

public final class ChainedTaskRunner implements Runnable {
    public byte flags;
    public Runnable wrapped;

    @Override
    public final void run() {
        TraceEvent event = TraceEvent.k("ChainedTask.run", null);
        try {
            this.wrapped.run();
        } catch (Throwable e) {
            // On failure the event is closed first, and any error from closing is discarded so
            // that the task's own exception is the one rethrown.
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable closeError) {
                }
            }
            throw e;
        }
        if (event != null) {
            event.close();
        }
    }
}
