/*
 * Holds one process-wide scheduler fetched during class initialization; a null or throwing factory
 * becomes a runtime exception at that point, and getScheduler then hands back the stored value.
 */
package unnamed;

public abstract class MainSchedulerHolder {
    public static final HandlerScheduler2 SCHEDULER;

    public static HandlerScheduler2 getScheduler() {
        HandlerScheduler2 scheduler = SCHEDULER;
        if (scheduler == null) {
            Failures.throwNullPointer("scheduler == null");
            return null;
        }
        return scheduler;
    }

    static {
        HandlerScheduler2 b2;
        try {
            b2 = MainSchedulerFactory.DEFAULT;
            if (b2 == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            // Any failure, including the null check above, is rethrown as a runtime exception, so
            // class initialization fails.
            throw ThrowableSink.toRuntimeException(t);
        }
        SCHEDULER = b2;
    }
}
