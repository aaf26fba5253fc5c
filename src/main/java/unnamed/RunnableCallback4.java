/*
 * Adapts a Runnable to Callback: every result is ignored and the runnable runs instead.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback4 implements Callback {
    public Runnable runnable;

    @Override
    public final void onResult(final Object o) {
        // runnable must be assigned before the first result arrives.
        this.runnable.run();
    }
}
