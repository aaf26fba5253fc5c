/*
 * At class load, creates the single instance with its timer lock, an OwnerAwareProvider owned by
 * that instance which becomes EXECUTOR and backs TIMER, and increments a global instance counter.
 * close closes the shared RecyclerPool.
 */
package unnamed;

public final class SingletonResource implements AutoCloseable {
    public static final SingletonResource INSTANCE;
    public static OwnerProvider EXECUTOR;
    public static final ContextualSubscription TIMER;
    public Object timerLock;
    public volatile boolean active;

    static {
        // Reading this static field makes RecyclerPool initialize before the instance is built.
        RecyclerPool pool = RecyclerPool.INSTANCE;
        SingletonResource singletonResource = new SingletonResource();
        singletonResource.timerLock = new Object();
        INSTANCE = singletonResource;
        OwnerAwareProvider ownerAwareProvider = new OwnerAwareProvider(INSTANCE);
        ownerAwareProvider.owner = INSTANCE;
        EXECUTOR = ownerAwareProvider;
        // TIMER shares the same provider object that is stored in EXECUTOR.
        TIMER = new ContextualSubscription(-1L, ownerAwareProvider);
        InstanceCounters.count.incrementAndGet();
    }

    @Override
    public final void close() {
        RecyclerPool.INSTANCE.close();
    }
}
