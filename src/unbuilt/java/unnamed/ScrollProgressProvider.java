/*
 * Estimates a scroll offset as a float from the list state. It counts 500 for each item before the
 * first visible one and adds the offset within that item.
 */
package unnamed;

public final class ScrollProgressProvider implements Supplier2 {

    public final byte mode;

    public ScrollViewModel host;

    public ScrollProgressProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        ScrollViewModel viewModel = host;
        byte lambdaMode = mode;
        // Non-zero modes add 100 while the list can still scroll forward: first index 2 and offset
        // 40 give 1040 + 100 = 1140, while mode 0 gives 1040.
        if (lambdaMode != 0) {
            ListScrollState state = viewModel.scrollContainer.listState;
            int numLines1 = state.getFirstVisibleIndex() * 500;
            int offset1 = state.scrollPosition.offsetState.getIntValue();
            boolean offset2 = state.canScrollForward();
            return offset2
                    ? offset1 + numLines1 + 100.00F
                    : offset1 + numLines1;
        } else {
            ListScrollState state = viewModel.scrollContainer.listState;
            int numLines = state.getFirstVisibleIndex() * 500;
            int offset = state.scrollPosition.offsetState.getIntValue();
            return (float) (offset + numLines);
        }
    }
}
