/*
 * Runnable that forwards run() to execute() on its target holder.
 */
package unnamed;

public final class ActionRunnable5 implements Runnable {
    public ModelHolder2 target;

    @Override // java.lang.Runnable
    public final void run() {
        target.execute();
    }
}
