/*
 * Computes a running total of entry sizes from the layout buffer's current position up to the slot
 * of the ElementKey given as argument 1, and stores it in the IntHolder2 given as argument 0. It
 * first sums the entries between the nearest enclosing gap and the current position. It then
 * advances the buffer itself to the target, adding each measured entry and restarting the sum at
 * gaps and flagged slots. The buffer's size field acts as the cursor and must end exactly at the
 * target index.
 */
package unnamed;

public final class MaxIntrinsicsCalculator extends ActionBase {
    public static final MaxIntrinsicsCalculator DEFAULT = new MaxIntrinsicsCalculator(0, 2, 1);

    @Override
    public final void computeSize(ActionContext2 actionContext2, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        IntHolder2 intHolder2 = (IntHolder2) actionContext2.getArg(0);
        int indexOf = layoutBuffer.indexOf((ElementKey) actionContext2.getArg(1));
        // The target must lie strictly ahead of the current position; otherwise the check fails.
        if (layoutBuffer.size >= indexOf) {
            ComposeAssert.check("Check failed");
            throw null;
        }
        LayoutHelper.prepare(layoutBuffer, layoutContext, indexOf);
        int endIndex = layoutBuffer.size;
        int startIndex = layoutBuffer.head;
        // Walks from head through nextIndex until it finds a gap or the index turns negative, so
        // startIndex ends as that gap or -1.
        while (true) {
            if (startIndex < 0) {
                break;
            }
            int[] iArr = layoutBuffer.data;
            if (layoutBuffer.isGap(startIndex)) {
                break;
            }
            startIndex = layoutBuffer.nextIndex(iArr, startIndex);
        }
        int total = 0;
        int cursor = startIndex + 1;
        // Scans from just after that gap up to the position: entries where isSkipped holds are
        // stepped into one slot at a time, and every other entry is counted whole and jumped by
        // its length.
        while (cursor < endIndex) {
            if (layoutBuffer.isSkipped(endIndex, cursor)) {
                if (layoutBuffer.isGap(cursor)) {
                    // A gap restarts the sum, so only what follows the last gap counts.
                    total = 0;
                }
                cursor++;
                continue;
            }
            int amount;
            if (layoutBuffer.isGap(cursor)) {
                amount = 1;
            } else {
                // A gap counts 1; any other entry counts the low 26 bits of its group's second
                // word, so a word of 0x04000005 gives 5.
                amount = layoutBuffer.data[(layoutBuffer.groupOf(cursor) * 5) + 1] & 67108863;
            }
            total += amount;
            cursor += layoutBuffer.lengthAt(cursor);
        }
        // This loop moves the buffer itself forward, so size grows each pass until it reaches
        // indexOf.
        while (true) {
            int currentSize = layoutBuffer.size;
            if (currentSize >= indexOf) {
                break;
            }
            if (layoutBuffer.isSkipped(indexOf, currentSize)) {
                int slot = layoutBuffer.size;
                // slot < limit keeps the read inside the data array; when bit 30 of the group word
                // is set, the element is reported and the sum restarts.
                if (slot < layoutBuffer.limit && (layoutBuffer.data[(layoutBuffer.groupOf(slot) * 5) + 1] & 1073741824) != 0) {
                    layoutContext.report(layoutBuffer.elementAt(layoutBuffer.size));
                    total = 0;
                }
                layoutBuffer.advance();
            } else {
                total += layoutBuffer.measureCurrent();
            }
        }
        // Guards against overshooting the target when the buffer advances.
        if (layoutBuffer.size != indexOf) {
            ComposeAssert.check("Check failed");
            throw null;
        }
        intHolder2.value = total;
    }

    public MaxIntrinsicsCalculator(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
