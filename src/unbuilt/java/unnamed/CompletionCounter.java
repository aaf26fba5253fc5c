/*
 * Tracks how many child tasks have not yet completed, starting from the child count. The count is
 * held in a volatile int that is changed atomically through a shared static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    public final AwaitedTask[] children;
    private volatile int notCompletedCount$volatile;
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER;

    static  {
        // The updater finds the field by its string name, so renaming notCompletedCount$volatile
        // makes class initialization fail.
        COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    }

    public CompletionCounter(AwaitedTask[] children) {
        super();
        this.children = children;
        this.notCompletedCount$volatile = children.length;
    }
}
