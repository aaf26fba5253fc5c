/*
 * Calls target.refreshTask for the stored index, always passing true.
 */
package unnamed;

public final class IndexedCallbackRunnable2 implements Runnable {
    public int index;
    public ActorTaskTracker target;

    @Override
    public final void run() {
        target.refreshTask(this.index, true);
    }
}
