package unnamed;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends ResourceSource2 {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        runnable.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirectDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            timeUnit.sleep(delay);
            NullCheck.checkNotNull("run is null", runnable);
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            SchedulerHooks.onErrorUndeliverable(e);
        }
        return EmptyDisposable.INSTANCE;
    }
}
