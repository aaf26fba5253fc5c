/*
 * On subscribe, attaches a DisposableTaskRunnable for the observer, schedules it on scheduler
 * after timeout, and stores the returned handle through DisposableSlots.store.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends EventHandler2 {
    public long timeout;
    public ResourceSource2 scheduler;

    @Override
    public final void subscribe(LoadCallback observer) {
        DisposableTaskRunnable helper = new DisposableTaskRunnable();
        helper.task = observer;
        observer.attach(helper);
        // The unit is microseconds, so a timeout of 1500 schedules the task 1.5 ms later.
        DisposableSlots.store(helper, scheduler.scheduleDelayed(helper, timeout, TimeUnit.MICROSECONDS));
    }
}
