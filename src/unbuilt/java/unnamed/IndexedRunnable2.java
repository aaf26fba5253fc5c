/*
 * Runnable that calls removeStepsFrom on its owner with index + 1, so an index of 2 starts removal
 * at step 3.
 */
package unnamed;

public final class IndexedRunnable2 implements Runnable {
    public StepSequenceController owner;
    public int index;

    @Override
    public final void run() {
        this.owner.removeStepsFrom(this.index + 1);
    }
}
