/*
 * Callback that ignores the delivered result and runs the stored action; action must be set before
 * onResult, or the call throws NullPointerException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultRunnableCallback implements Callback {
    public Runnable action;

    @Override
    public final void onResult(Object obj) {
        Runnable runnable = this.action;
        runnable.run();
    }
}
