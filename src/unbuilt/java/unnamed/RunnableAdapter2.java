/*
 * Runnable that forwards run to delegate.execute; delegate must be set first.
 */
package unnamed;

public final class RunnableAdapter2 implements Runnable {

    public RunnableDelegate2 delegate;

    @Override
    public void run() {
        delegate.execute();
    }
}
