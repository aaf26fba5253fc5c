/*
 * Message type whose release decrements the pendingCount counter; pendingCount must be assigned
 * before release is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountedRelease extends ProtoMessageBase {

    public static final ReleaseKey defaultKey = new ReleaseKey();
    public static final RandomThreadLocal randomThreadLocal = new RandomThreadLocal();
    public AtomicInteger pendingCount;

    @Override
    public final void release() {
        pendingCount.decrementAndGet();
    }
}
