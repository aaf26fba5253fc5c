/*
 * ActionBase whose reset moves a LayoutBuffer's group, slot and node counters back to the start;
 * RESET_INSTANCE is a shared instance with no int or object arguments.
 */
package unnamed;

public final class ResetOperation extends ActionBase {

    @Override
    public final void reset(
        ActionContext2 id,
        LayoutContext applier,
        LayoutBuffer composition,
        NodeMeasure diagnostics,
        ActionCallback errorContext) {
        // Resetting during an insert is refused before any field changes.
        if (composition.insertCount != 0) {
            ComposeAssert.fail("Cannot reset when inserting");
            throw null;
        }
        composition.sync();
        composition.groupIndex = 0;
        // The group end is capacity minus gap, so a capacity of 64 with a gap of 10 gives 54.
        composition.groupEnd = composition.capacity() - composition.gapSize;
        composition.slotIndex = 0;
        composition.slotEnd = 0;
        composition.nodeCount = 0;
    }

    public static final ResetOperation RESET_INSTANCE = new ResetOperation(0, 0, 3);

    public ResetOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
