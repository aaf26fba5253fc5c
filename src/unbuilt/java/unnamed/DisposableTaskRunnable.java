/*
 * A Runnable that runs its LoadCallback and stores a disposable in itself as an AtomicReference.
 * Disposing and the disposed check are both delegated to DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableTaskRunnable extends AtomicReference implements Disposable, Runnable {
    public LoadCallback task;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void run() {
        task.execute();
    }
}
