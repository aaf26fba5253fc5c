/*
 * Coroutine scope that, when it completes, unparks its owner thread through LockSupport, unless
 * the completing thread is the owner itself.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends CoroutineScopeBase {
    public Thread owner;

    public ThreadUnparker(ParentContext parentContext, boolean z) {
        super(parentContext, z);
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread thread = Thread.currentThread();
        Thread thread2 = this.owner;
        // Wake the owning thread unless it is the one completing
        if (ObjectsUtil.equalsNullSafe(thread, thread2)) {
            return;
        }
        // This lets the owner return from LockSupport.park; an unpark that comes before the park
        // makes the next park return at once, and a null owner is ignored.
        LockSupport.unpark(thread2);
    }
}
