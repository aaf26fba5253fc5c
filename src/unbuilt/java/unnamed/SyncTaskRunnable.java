/*
 * When run, schedules the item on the executor scheduler and puts the returned disposable into the
 * item's sink via DisposableHelper.replace.
 */
package unnamed;

public final class SyncTaskRunnable implements Runnable {
    public SyncItem source;
    public ExecutorScheduler converter;

    @Override
    public void run() {
        SyncItem self = source;
        EventSink target = self.sink;
        Disposable disposable = converter.scheduleDirect(self);
        DisposableHelper.replace(target, disposable);
    }
}
