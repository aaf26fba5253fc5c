/*
 * Callback that ignores its result and runs the stored action instead.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback2 implements Callback
{
    public Runnable action;
    
    @Override
    public final void onResult(final Object o) {
        this.action.run();
    }
}
