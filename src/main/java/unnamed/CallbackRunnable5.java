/*
 * Runnable that hands the stored argument to the stored Callback; set both fields before run.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackRunnable5 implements Runnable {

    public Callback callback;

    public Object argument;

    @Override public final void run() {
        this.callback.onResult(this.argument);
    }
}
