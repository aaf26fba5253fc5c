/*
 * Adapts a Runnable to Action; run forwards to runnable, which must be set first.
 */
package unnamed;

public final class RunnableAdapter implements Action {

    public Runnable runnable;

    @Override
    public final void run() {
        this.runnable.run();
    }
}
