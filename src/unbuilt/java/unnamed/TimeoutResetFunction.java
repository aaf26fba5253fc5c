/*
 * Ignores its input, which the Void cast allows only to be null, and resets the owner's timer
 * scheduler with 0 when a handle exists; it always returns null.
 */
package unnamed;

public final class TimeoutResetFunction implements pbb {
    public TimeoutController owner;

    @Override
    public final Object apply(Object obj) {
        TimeoutController timeoutControl = this.owner;
        Void keys = (Void) obj;
        TimeoutHandle handle3 = timeoutControl.handle;
        if (handle3 != null) {
            handle3.timer.scheduler.reset(0L);
        }
        return null;
    }
}
