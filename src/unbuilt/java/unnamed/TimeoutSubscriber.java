/*
 * Subscribes an observer by giving it a DelayedEmitter, then schedules that emitter on the
 * scheduler to run after timeoutMillis milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutSubscriber extends Publisher {
    public ResourceSource2 scheduler;
    public long timeoutMillis;

    @Override
    public final void subscribeObserver(RequestCallback2 observer) {
        DelayedEmitter targetObserver = new DelayedEmitter();
        targetObserver.downstream = observer;
        observer.onProgress(targetObserver);

        Disposable disposable = this.scheduler.schedule(targetObserver, this.timeoutMillis, TimeUnit.MILLISECONDS);

        while (true) {

            // Stores the schedule handle in the emitter if the emitter is still empty. A null read
            // after a failed compare-and-set retries. If the emitter already holds DISPOSED, the
            // handle is disposed; any other value already stored is left as it is.
            if (targetObserver.compareAndSet(null, disposable)) {
                break;
            } else if (targetObserver.get() == null) {
                continue;
            } else {
                if (targetObserver.get() == DisposableHelper.DISPOSED) {
                    disposable.dispose();
                }
                break;
            }
        }

    }
}
