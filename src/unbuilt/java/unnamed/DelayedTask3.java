package unnamed;

/**
 * Posts {@link #task} to a {@link BannerTimer} after {@link #delayMillis},
 * or cancels it.
 */
public final class DelayedTask3 implements Resettable {

    public BannerTimer scheduler;

    // Delay in milliseconds.
    public long delayMillis;

    public Runnable task;

    @Override
    public void reset() {
        this.scheduler.cancel();
    }

    @Override
    public void onResetDefault() {
        BannerTimer outer = this.scheduler;
        outer.postDelayed(this.task, this.delayMillis);
    }
}
