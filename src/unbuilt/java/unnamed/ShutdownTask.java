/*
 * Runnable that, when run, only calls shutdown on its owner.
 */
package unnamed;

public final class ShutdownTask implements Runnable {
    public AssignTarget owner;
    @Override
    public final void run() {
        this.owner.shutdown();
    }
}
