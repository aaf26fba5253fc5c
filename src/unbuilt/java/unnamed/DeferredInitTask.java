/*
 * Calls process with its key on the host only if the host's init state reports initialized;
 * otherwise it does nothing.
 */
package unnamed;

public final class DeferredInitTask implements Runnable {
    public DeferredInitHost owner;
    public String key;

    @Override
    public final void run() {
        DeferredInitHost owner = this.owner;
        String key = this.key;

        if (owner.initState.isInitialized()) {
            owner.process(key);
        }
    }
}
