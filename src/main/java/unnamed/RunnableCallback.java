/*
 * Adapts a Runnable to a Callback: every result runs the stored action, and the result value
 * itself is ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback implements Callback {
    public Runnable action;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        this.action.run();
    }
}
