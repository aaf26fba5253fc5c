/*
 * Holds a process-wide scheduler that is created lazily on first use.
 */
package unnamed;

public abstract class SharedLazyHolder {
    public static final ExecutorScheduler instance = LazyValues.memoize(new SharedValueFactory());
}
