package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback implements Callback {
    public Runnable runnable;

    @Override
    public void onResult(Object result) {
        // The result is ignored; runnable must be set before the first call.
        runnable.run();
    }
}
