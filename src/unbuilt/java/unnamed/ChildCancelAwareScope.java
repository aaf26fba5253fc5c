/*
 * A ChainedTask whose propagation check always accepts a ChildCancelledException and defers other
 * throwables.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelAwareScope extends ChainedTask {
    public ChildCancelAwareScope(uk6 context, CoroutineScope2 coroutineScope2) {
        super(context, coroutineScope2);
    }

    @Override // unnamed.ChainedTask
    public final boolean shouldPropagate(Throwable th) {
        // instanceof is false for null, so a null throwable goes to handleSuperCancellation.
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return handleSuperCancellation(th);
    }
}
