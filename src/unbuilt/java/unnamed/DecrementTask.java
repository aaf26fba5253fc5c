/*
 * A Runnable that lowers its owner's count by one on every run.
 */
package unnamed;

public final class DecrementTask implements Runnable {
    public ReferenceCounter owner;

    @Override 
    public final void run() {
        this.owner.count--;
    }
}
