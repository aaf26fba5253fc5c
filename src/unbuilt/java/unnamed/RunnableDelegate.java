/*
 * Adapts a Runnable to Callback6 by forwarding run to the delegate.
 */
package unnamed;

public final class RunnableDelegate
        implements Callback6 {
    public Runnable delegate;

    @Override
    public final void run() {
        delegate.run();
    }
}
