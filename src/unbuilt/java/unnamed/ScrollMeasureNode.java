/*
 * Measures a child and reports its size, running the main pass through an optional animatable. It
 * keeps a separate placeable, size and placement block for the lookahead pass and the main pass.
 * Sizes travel as one long, with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollMeasureNode extends mte {
    public ComposeScope composeScope;
    public m2l startPlaceable;
    public m2l endPlaceable;
    public Function1 startBlock;
    public Function1 endBlock;
    public long startOffset;
    public long endOffset;
    public OffsetAnimatable animatable;
    public long lastOffset;
    public BooleanState flag;

    @Override
    public void reset() {
        lastOffset = -9223372034707292160L;
    }

    @Override
    public d9g measure(BitmapRequestFactory factory, ValueAccessor accessor, long composeOffset) {
        m2l placeable = accessor.getValueAt(composeOffset);
        // For example, U=100 and V=50 pack to (100L<<32)|50, which the unpacking below reads back
        // as width 100 and height 50. Masking V keeps a negative int from sign-extending into the
        // width bits.
        long offset = placeable.V & 0xffffffffL | (long) placeable.U << 32;

        if (!factory.isLookahead()) {
            OffsetAnimatable animatable = this.animatable;
            if (animatable == null) {
                lastOffset = offset;
            } else {
                long newOffset = offset;
                ElementsLayoutFunction function = new ElementsLayoutFunction((byte) 0);
                function.node = this;
                OffsetCallback callback = new OffsetCallback();
                callback.node = this;
                callback.offset = newOffset;

                // With an animatable, the size reported on the main pass is the animation result
                // rather than the measured target, and lastOffset tracks that result.
                AnimationResult result = animatable.animateTo(function, null, null, callback);

                composeScope.getClass();
                MergeItem item = ((MergeItem) result.getValue());

                offset = item.value;
                lastOffset = ((MergeItem) result.getValue()).value;
            }
        }

        if (factory.isLookahead()) {
            startPlaceable = placeable;
            startOffset = offset;

            int width = (int) (offset >> 32);
            int height = (int) (offset & 0xffffffffL);
            return factory.createRequest(width, height, PlacementAlignment.DEFAULT, startBlock);
        } else {
            endPlaceable = placeable;
            endOffset = offset;

            int width = (int) (offset >> 32);
            int height = (int) (offset & 0xffffffffL);
            return factory.createRequest(width, height, PlacementAlignment.DEFAULT, endBlock);
        }
    }
}
