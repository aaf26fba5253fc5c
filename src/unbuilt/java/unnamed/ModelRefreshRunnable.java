package unnamed;

/** Posts a {@link ContextLoader} for its owner to the owner's transport. */
public final class ModelRefreshRunnable implements Runnable {
    public ExecutorConfig owner;

    @Override
    public final void run() {
        // owner must be set before run. Each run posts a new loader bound to it.
        ExecutorConfig arg = owner;
        EventBus2 transport = arg.fallbackTransport;
        ContextLoader it = new ContextLoader();
        it.dbHelper = arg;
        transport.post(it);
    }
}
