/*
 * Runs each Executor task by posting it to the Handler, so it executes on that handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public Handler handler;

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
