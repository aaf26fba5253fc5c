/*
 * Opens a named value blob from the source using the core instance, then executes a MojoResultTask
 * carrying the callback and the blob on the given executor. The callback is therefore handed its
 * result wherever that executor runs tasks, not on the thread calling run.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandleRunnable implements Runnable {
    public MojoHandleSource source;
    public String handleName;
    public CoreImpl coreImpl;
    public Executor executor;
    public MojoHandleCallback callback;

    @Override
    public final void run() {
        MojoHandleSource handleSource = this.source;
        String name = this.handleName;
        CoreImpl coreImpl = this.coreImpl;
        Executor executor = this.executor;
        MojoHandleCallback handleCallback = this.callback;
        ValueBlob blob = handleSource.open(name, coreImpl);
        MojoResultTask task = new MojoResultTask((byte) 1);
        task.target = handleCallback;
        task.payload = blob;
        executor.execute(task);
    }
}
