/*
 * Runnable that passes its stored request to its dispatcher's dispatch method each time it runs.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public ExecutorWrapper request;
    public ActionDispatcher3 dispatcher;

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.request);
    }
}
