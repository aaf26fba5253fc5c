/*
 * Runnable that passes its stored time to the owner's host scheduler via onTime.
 */
package unnamed;

public final class DelayedTimeRunnable implements Runnable {
    public long time;
    public HostOwner owner;

    @Override
    public final void run() {
        owner.host.scheduler.onTime(this.time);
    }
}
