/*
 * Lays out three measured views in one row during a placement pass, all reading public fields that
 * must be set before invoke runs. The first view goes at x firstWidth, vertically centred. The
 * second view's x comes from the measurer, then is clamped so it starts no earlier than firstWidth
 * plus minWidth and ends no later than the third view's slot. The third view is right-aligned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChipLayoutFunction implements Function1 {
    public int firstWidth;
    public Placeable firstView;
    public int parentHeight;
    public Placeable secondView;
    public Placeable thirdView;
    public long containerWidth;
    public int endMargin;
    public ChipLayoutState layoutState;

    @Override
    public final Object invoke(Object obj) {

        ChunkUtils chunk = (ChunkUtils) obj;
        // Centres vertically with integer division: parentHeight 100 and height 40 give y 30; an
        // odd difference rounds down.
        ChunkUtils.place(chunk, firstView, firstWidth, (parentHeight - firstView.measuredHeight) / 2);
        int minWidth = Math.max(chunk.getDimension(ChipSpacing.START), firstView.measuredWidth);
        int thirdWidth = thirdView.measuredWidth;
        int secondWidth = layoutState.measurer.measure(secondView.measuredWidth, ConstraintUtils.getWidth(containerWidth), TextDirection.Ltr);
        // When too far left, x becomes firstWidth + minWidth, e.g. 16 + 48 = 64.
        if (secondWidth < minWidth) {
            int leftoverSpace = minWidth - secondWidth;
            secondWidth += firstWidth + leftoverSpace;
        } else if (secondWidth + secondView.measuredWidth > ConstraintUtils.getWidth(containerWidth) - thirdWidth) {
            int excessSpace = ConstraintUtils.getWidth(containerWidth) - thirdWidth;
            // The result is negative and shifts the second view left so it ends exactly where the
            // third begins: a width of 300, third 40, offset 200 and second view 80 give 260 − 280
            // = −20, so x becomes 180.
            int optimalWidth = excessSpace - (secondWidth + secondView.measuredWidth);
            secondWidth += optimalWidth;
        }

        ChunkUtils.place(chunk, secondView, secondWidth, (parentHeight - secondView.measuredHeight) / 2);
        // Right-aligns the third view, leaving endMargin free at the end.
        ChunkUtils.place(chunk, thirdView, ConstraintUtils.getWidth(containerWidth) - thirdView.measuredWidth - endMargin, (parentHeight - thirdView.measuredHeight) / 2);
        return UnitValue.INSTANCE;
    }
}
