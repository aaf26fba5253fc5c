/*
 * Executor that posts each submitted Runnable to a Handler on the main Looper, so tasks run later
 * on the main thread; one shared instance is built once in the static initializer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR;
    public Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    static {
        MainThreadExecutor executor = new MainThreadExecutor();
        Handler h = new Handler(Looper.getMainLooper());
        executor.handler = h;
        MAIN_THREAD_EXECUTOR = executor;
    }
}
