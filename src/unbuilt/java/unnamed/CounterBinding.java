/*
 * Holds a counter and several annotated object references, and updates itself from a CopySource by
 * opcode: opcode 0 replaces atomicCounter with a new AtomicInteger built from the first argument,
 * opcode 1 increments counter, and any other opcode changes nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterBinding extends CloneableBase {
    @FieldAnnotation(type = 3)
    public int counter;

    @FieldAnnotation(type = 13)
    public ScrollFadeController sink;

    @FieldAnnotation(type = 13)
    public ScrollPositionTracker2 source;

    @FieldAnnotation(type = 13)
    public AtomicInteger atomicCounter;

    @FieldAnnotation(type = 13)
    public ParamsModifier gauge;

    @FieldAnnotation(type = 13)
    public AtomicInteger otherCounter;

    @Override
    public final void copyFrom(CopySource node) {
        Object[] args = node.args;

        switch (node.opCode) {
            case 0:
                // A non-Integer args[0] throws ClassCastException, and a null one throws
                // NullPointerException on unboxing.
                int intValue = (Integer) args[0];
                this.atomicCounter = new AtomicInteger(intValue);
                break;
            case 1: {
                this.counter++;
                break;
            }
            default:
                break;
        }
    }
}
