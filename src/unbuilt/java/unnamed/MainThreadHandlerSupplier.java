/*
 * Each get builds a new HandlerExecutor over a fresh main-looper Handler and returns it wrapped by
 * ExecutorWrappers.wrap.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerSupplier implements Provider4 {
    @Override
    public final Object get() {
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerExecutor executor = new HandlerExecutor();
        executor.handler = handler;
        return ExecutorWrappers.wrap(executor);
    }
}
