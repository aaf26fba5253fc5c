/*
 * Bundles a value with a listener and two MessagePoolHandler queues, one bound to a main looper
 * and one to a background looper. current and initial both start at the constructor's value, and
 * refCount starts at zero.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerPair {

    public final ValueListener2 listener;

    public Object current;

    public int refCount;

    public Object initial;

    public final MessagePoolHandler backgroundQueue;

    public final MessagePoolHandler mainQueue;

    public HandlerPair(final Object initial, final Looper mainLooper, final Looper backgroundLooper, final ValueListener2 listener) {
        super();
        final Handler handler = new Handler(mainLooper, (Handler.Callback) null);
        final MessagePoolHandler main = new MessagePoolHandler();
        main.handler = handler;
        this.mainQueue = main;
        final Handler handler2 = new Handler(backgroundLooper, (Handler.Callback) null);
        final MessagePoolHandler background = new MessagePoolHandler();
        background.handler = handler2;
        this.backgroundQueue = background;
        this.current = initial;
        this.initial = initial;
        this.listener = listener;
    }

    public final void post(final Runnable command) {
        final MessagePoolHandler mainQueue = this.mainQueue;
        // Once the main looper's thread has died, commands are dropped silently instead of being
        // queued to a handler that could never run them.
        if (mainQueue.handler.getLooper().getThread().isAlive()) {
            mainQueue.post(command);
        }
    }
}
