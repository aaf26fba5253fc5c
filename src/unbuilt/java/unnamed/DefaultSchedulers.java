/*
 * Holds one shared SchedulerWrapper around DefaultScheduler.INSTANCE, built once at class
 * initialization.
 */
package unnamed;

public abstract class DefaultSchedulers {
    public static final SchedulerWrapper DEFAULT_SCHEDULER = new SchedulerWrapper(DefaultScheduler.INSTANCE);
}
