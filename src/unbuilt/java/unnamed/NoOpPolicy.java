/*
 * LogInterceptor that reports itself disabled and returns PendingTaskQueue.DEFAULT for any context
 * and int.
 */
package unnamed;

public final class NoOpPolicy implements LogInterceptor {
    @Override
    public final PendingTaskQueue getDefaultResult(InterceptContext interceptContext, int i) {
        return PendingTaskQueue.DEFAULT;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
