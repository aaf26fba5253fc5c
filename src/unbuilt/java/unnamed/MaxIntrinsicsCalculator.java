package unnamed;

public final class MaxIntrinsicsCalculator extends ActionBase {
    public static final MaxIntrinsicsCalculator DEFAULT = new MaxIntrinsicsCalculator(0, 2, 1);

    /**
     * Sums counts between the last gap before the current position and the index of the key in arg
     * 1. The total is written into the holder in arg 0.
     */
    @Override
    public final void computeSize(ActionContext2 actionContext2, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        IntHolder2 intHolder2 = (IntHolder2) actionContext2.getArg(0);
        int indexOf = layoutBuffer.indexOf((ElementKey) actionContext2.getArg(1));
        // The current position must lie before the target index, or the check fails.
        if (layoutBuffer.size >= indexOf) {
            ComposeAssert.check("Check failed");
            throw null;
        }
        LayoutHelper.prepare(layoutBuffer, layoutContext, indexOf);
        int i = layoutBuffer.size;
        int i2 = layoutBuffer.head;
        // Walks from head until a gap or a negative index. Counting starts just after that point.
        while (true) {
            if (i2 < 0) {
                break;
            }
            int[] iArr = layoutBuffer.data;
            if (layoutBuffer.isGap(i2)) {
                break;
            }
            i2 = layoutBuffer.nextIndex(iArr, i2);
        }
        // Skipped entries add nothing, and a skipped gap restarts the count at 0.
        int i4 = 0;
        int i5 = i2 + 1;
        while (i5 < i) {
            if (layoutBuffer.isSkipped(i, i5)) {
                if (layoutBuffer.isGap(i5)) {
                    i4 = 0;
                }
                i5++;
                continue;
            }
            int i3;
            if (layoutBuffer.isGap(i5)) {
                i3 = 1;
            } else {
                // A gap counts as 1. Other entries add the low 26 bits of their group's second
                // word, so a word of 0x04000003 adds 3.
                i3 = layoutBuffer.data[(layoutBuffer.groupOf(i5) * 5) + 1] & 67108863;
            }
            i4 += i3;
            i5 += layoutBuffer.lengthAt(i5);
        }
        // Advances until the position reaches the target, adding each measured entry.
        while (true) {
            int i6 = layoutBuffer.size;
            if (i6 >= indexOf) {
                break;
            }
            if (layoutBuffer.isSkipped(indexOf, i6)) {
                int i7 = layoutBuffer.size;
                // Bit 30 of that word marks entries to report. Reporting one restarts the count at
                // 0.
                if (i7 < layoutBuffer.limit && (layoutBuffer.data[(layoutBuffer.groupOf(i7) * 5) + 1] & 1073741824) != 0) {
                    layoutContext.report(layoutBuffer.elementAt(layoutBuffer.size));
                    i4 = 0;
                }
                layoutBuffer.advance();
            } else {
                i4 += layoutBuffer.measureCurrent();
            }
        }
        // The walk must end exactly on the target index.
        if (layoutBuffer.size != indexOf) {
            ComposeAssert.check("Check failed");
            throw null;
        }
        intHolder2.value = i4;
    }

    public MaxIntrinsicsCalculator(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
