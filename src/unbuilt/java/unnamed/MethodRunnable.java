/*
 * Runnable that calls processTask on its owner handler each time it is run.
 */
package unnamed;

public final class MethodRunnable implements Runnable {
    public ActorTaskHandler owner;

    @Override
    public final void run() {
        this.owner.processTask();
    }
}
