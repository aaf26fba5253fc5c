/*
 * Callback that casts its result to Integer, which throws for any other type, and then runs the
 * stored action.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback3 implements Callback {
    public Runnable action;

    @Override
    public final void onResult(Object result) {
        Runnable action = this.action;
        Integer value = (Integer) result;
        ((ActionRunnable) action).run();
    }
}
