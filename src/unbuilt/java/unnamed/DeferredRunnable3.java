/*
 * Runnable that calls load on its target, which must be set before run is called.
 */
package unnamed;

public final class DeferredRunnable3 implements Runnable {
    public FeedLoader target;

    @Override
    public final void run() {
        this.target.load();
    }
}
