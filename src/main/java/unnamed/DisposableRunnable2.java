/*
 * Wraps a Runnable that runs only while not yet disposed; the inherited AtomicBoolean value is the
 * disposed flag, set by dispose() or right after the task finishes, even when it throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableRunnable2 extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable task;

    public DisposableRunnable2(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void run() {
        if (!get()) {
            try {
                this.task.run();
            } finally {
                lazySet(true);
            }
        }
    }
}
