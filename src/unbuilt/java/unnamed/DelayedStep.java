/*
 * Resumes the target's processing of the item list at the position after the stored index, passing
 * the stored delay along.
 */
package unnamed;

import java.util.ArrayList;

public final class DelayedStep implements Runnable {
    public ArrayList items;
    public int index;
    public long delay;
    public StepTarget target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.processFrom(this.items, this.index + 1, this.delay);
    }
}
