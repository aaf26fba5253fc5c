/*
 * Runs submitted runnables one per handle result. execute queues the task under mLock and calls
 * watch on mHandle. onResult runs the oldest task when the result is 0 and mCloseHandle's signal
 * query reports status 0. Any other result, or a MojoException from the query, closes mHandle,
 * drops the queued tasks, tears down the native watcher and closes mCloseHandle.
 */
package unnamed;

import J.N;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.impl.WatcherImpl;

public final class WatcherExecutor implements Executor, WatcherCallback {
    public Object mLock;
    public MojoHandle mHandle;
    public ArrayList mTasks;
    public MojoHandle mCloseHandle;
    public WatcherImpl mWatcher;

    @Override
    public final void execute(Runnable runnable) {
        Object object = this.mLock;
        synchronized (object) {
            // The validity check and the add share mLock with the shutdown's close-and-clear, so
            // they cannot interleave with it.
            if (!this.mHandle.isValid()) {
                throw new IllegalStateException("Trying to execute an action on a closed executor.");
            }
            // Tasks run in insertion order, and each execute adds exactly one task and one watch
            // call.
            this.mTasks.add(runnable);
            MojoHandle mojoHandle = this.mHandle;
            ThreadLocal executorHolder = MojoExecutorProvider.EXECUTOR_HOLDER;
            UnusedLayoutSingleton unusedLayoutSingleton = UnusedLayoutSingleton.INSTANCE;
            // Signals the handle that a task is waiting.
            mojoHandle.watch(null, null);
            return;
        }
    }

    @Override
    public final void onResult(int n) throws IOException {
        if (n == 0) {
            MojoHandle mojoHandle = this.mCloseHandle;
            QueryOptions options = QueryOptions.DEFAULT;
            boolean readOk;
            try {
                readOk = mojoHandle.querySignals().status == 0;
            } catch (MojoException mojoException) {
                readOk = false;
            }
            // A successful read means the next queued task may run.
            if (readOk) {
                Runnable nextAction;
                Object object = this.mLock;
                synchronized (object) {
                    nextAction = (Runnable) this.mTasks.remove(0);
                }
                // The task runs after mLock is released, so other threads can enqueue while it
                // runs.
                nextAction.run();
                return;
            }
        }
        // Any other outcome shuts the executor down.
        Object object = this.mLock;
        synchronized (object) {
            this.mHandle.close();
            this.mTasks.clear();
        }
        // Cancel, then destroy, the native watcher.
        WatcherImpl watcher = this.mWatcher;
        long nativePtr = watcher.nativePtr;
        // Only a nonzero pointer reaches native code, and callback is cleared before N.VJ(416) is
        // called.
        if (nativePtr != 0L) {
            watcher.callback = null;
            N.VJ(416, nativePtr);
        }
        WatcherImpl watcher1 = this.mWatcher;
        long nativePtr1 = watcher1.nativePtr;
        if (nativePtr1 != 0L) {
            N.VJ(417, nativePtr1);
            // Zeroing the pointer makes a repeated shutdown skip both native calls.
            watcher1.nativePtr = 0L;
        }
        this.mCloseHandle.close();
    }

}
