/*
 * Destroyable executor contract that takes two runnables and reports a boolean outcome.
 */
package unnamed;

public interface RunnableExecutor extends Destroyable {
    boolean executeOrdered(Runnable runnable1, Runnable runnable2);
}
