/*
 * Tracked model holding a counter and two atomic references; its state operations only ever change
 * the counter.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import java.util.concurrent.atomic.AtomicReference;

public final class ColorCounterModel extends CloneableBase {

    @TrackedField(type = 13)
    public Integer count;

    @TrackedField(type = 13)
    public AtomicReference sharedRef;

    @TrackedField(type = 13)
    public AtomicReference otherRef;

    @Override
    public final void copyFrom(StateOperation other) {
        Object[] source = other.args;
        // Opcode 0 increments count, so 4 becomes 5, and any other opcode leaves every field
        // unchanged.
        if (other.opcode == 0) {
            Integer current = this.count;
            ColorDrawable drawable = SharedDrawables.colorDrawable;
            this.count = current.intValue() + 1;
        }
    }
}
