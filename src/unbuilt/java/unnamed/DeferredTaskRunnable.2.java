/*
 * Runs a PendingLoad in one of two ways. A non-zero type processes it directly. Type 0 submits it
 * to its holder's LoadDispatcher, creating one from the holder's context if none exists yet and
 * caching it on the holder.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public PendingLoad target;
    public final byte type;

    public DeferredTaskRunnable(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        PendingLoad pendingLoad = this.target;
        if (this.type != 0) {
            pendingLoad.process();
            return;
        }
        ContextHolder13 contextHolder13 = pendingLoad.holder;
        LoadDispatcher existing = contextHolder13.imageLoader;
        LoadDispatcher dispatcher = existing == null ? LoadDispatcher.forContext(contextHolder13.context) : existing;
        contextHolder13.imageLoader = dispatcher;
        dispatcher.submit(pendingLoad);
    }
}
