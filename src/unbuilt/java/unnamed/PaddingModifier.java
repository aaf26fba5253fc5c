/*
 * Measures a child inside padding read from a ScaleRange: start and end widths, resolved for the
 * layout direction, give the horizontal padding, and max and min scale give the vertical padding.
 * measure rounds each side to pixels and measures the child under constraints reduced by the
 * padding. It then grows the result by the padding within the original constraints and passes
 * start and top to the placement callback. The four intrinsic queries share paddingSize,
 * subtracting padding from the given extent before asking the child. Each path rejects negative
 * padding through ArgumentErrors.fail.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements IntrinsicSizeMeasurer {
    public ScaleRange padding;

    @Override
    public final MeasureResult measure(BitmapRequestFactory scope, ValueAccessor measurable, long constraints) {
        float startWidth = this.padding.getStartWidth(scope.getLayoutDirection());
        float maxScale = this.padding.getMaxScale();
        float endWidth = this.padding.getEndWidth(scope.getLayoutDirection());
        float minScale = this.padding.getMinScale();
        // The AND keeps its sign bit only when every value compares as non-negative.
        if ((~DpFormatter.compare(startWidth, 0.0f) & ~DpFormatter.compare(maxScale, 0.0f) & ~DpFormatter.compare(endWidth, 0.0f) & ~DpFormatter.compare(minScale, 0.0f)) >= 0) {
            // Reached when any side is negative, because a negative compare result clears its
            // term's sign bit and with it the sign bit of the AND.
            ArgumentErrors.fail("Padding must be non-negative");
            throw null;
        }
        // Each side is rounded on its own and the rounded values are summed.
        int start = scope.roundToPx(startWidth);
        int horizontal = scope.roundToPx(endWidth) + start;
        int top = scope.roundToPx(maxScale);
        int vertical = scope.roundToPx(minScale) + top;
        Placeable placeable = measurable.getValueAt(ConstraintsUtil.offset(-horizontal, -vertical, constraints));
        // With start 4, end 6, top 2 and min-scale side 8 px, both horizontal and vertical are 10,
        // so a 100 by 50 child yields 110 by 60 before the original constraints clamp it.
        int width = ConstraintsUtil.constrainWidth(placeable.measuredWidth + horizontal, constraints);
        int height = ConstraintsUtil.constrainHeight(placeable.measuredHeight + vertical, constraints);
        // The callback receives the child together with start and top, stored in its index and
        // count fields.
        LayoutCallback layoutCallback = new LayoutCallback();
        layoutCallback.target = placeable;
        layoutCallback.index = start;
        layoutCallback.count = top;
        return scope.createRequest(width, height, PlacementAlignment.NONE, layoutCallback);
    }

    @Override
    public final int minIntrinsicWidth(Tab2 scope, ValueAccessor measurable, int i) {
        int available;
        Pair3 paddingSize = paddingSize(scope);
        int horizontal = ((Number) paddingSize.first).intValue();
        int vertical = ((Number) paddingSize.second).intValue();
        // Integer.MAX_VALUE passes through unchanged, so an unbounded extent stays unbounded; a
        // finite extent loses the vertical padding and is floored at 0, so 100 with vertical 10
        // gives 90 and 4 gives 0.
        if (i == Integer.MAX_VALUE) {
            available = i;
        } else if ((available = i - vertical) < 0) {
            available = 0;
        }
        // Horizontal padding is added to the child's answer, and a negative sum is returned as 0.
        int minimumAt = measurable.getMinimumAt(available) + horizontal;
        if (minimumAt < 0) {
            return 0;
        }
        return minimumAt;
    }

    @Override
    public final int maxIntrinsicWidth(Tab2 scope, ValueAccessor measurable, int i) {
        int available;
        Pair3 paddingSize = paddingSize(scope);
        int horizontal = ((Number) paddingSize.first).intValue();
        int vertical = ((Number) paddingSize.second).intValue();
        if (i == Integer.MAX_VALUE) {
            available = i;
        } else if ((available = i - vertical) < 0) {
            available = 0;
        }
        int maximumAt = measurable.getMaximumAt(available) + horizontal;
        if (maximumAt < 0) {
            return 0;
        }
        return maximumAt;
    }

    @Override
    public final int minIntrinsicHeight(Tab2 scope, ValueAccessor measurable, int i) {
        int available;
        Pair3 paddingSize = paddingSize(scope);
        int horizontal = ((Number) paddingSize.first).intValue();
        int vertical = ((Number) paddingSize.second).intValue();
        // Mirrors the width case: horizontal padding comes off the given extent, and vertical
        // padding is added to the child's getOffsetAt result.
        if (i == Integer.MAX_VALUE) {
            available = i;
        } else if ((available = i - horizontal) < 0) {
            available = 0;
        }
        int offsetAt = measurable.getOffsetAt(available) + vertical;
        if (offsetAt < 0) {
            return 0;
        }
        return offsetAt;
    }

    @Override
    public final int maxIntrinsicHeight(Tab2 scope, ValueAccessor measurable, int i) {
        int available;
        Pair3 paddingSize = paddingSize(scope);
        int horizontal = ((Number) paddingSize.first).intValue();
        int vertical = ((Number) paddingSize.second).intValue();
        // Same as minIntrinsicHeight, except that the child is asked through getCountAt.
        if (i == Integer.MAX_VALUE) {
            available = i;
        } else if ((available = i - horizontal) < 0) {
            available = 0;
        }
        int countAt = measurable.getCountAt(available) + vertical;
        if (countAt < 0) {
            return 0;
        }
        return countAt;
    }

    /**
     * Returns horizontal padding (start plus end) and vertical padding (max plus min scale) in
     * pixels as boxed Integers, after the same negative-padding check that measure makes.
     */
    public final Pair3 paddingSize(Tab2 scope) {
        float startWidth = this.padding.getStartWidth(scope.getLayoutDirection());
        float maxScale = this.padding.getMaxScale();
        float endWidth = this.padding.getEndWidth(scope.getLayoutDirection());
        float minScale = this.padding.getMinScale();
        if ((~DpFormatter.compare(startWidth, 0.0f) & ~DpFormatter.compare(maxScale, 0.0f) & ~DpFormatter.compare(endWidth, 0.0f) & ~DpFormatter.compare(minScale, 0.0f)) >= 0) {
            ArgumentErrors.fail("Padding must be non-negative");
            throw null;
        }
        int horizontal = scope.roundToPx(startWidth) + scope.roundToPx(endWidth);
        int vertical = scope.roundToPx(maxScale) + scope.roundToPx(minScale);
        Integer horizontalValue = Integer.valueOf(horizontal);
        Integer verticalValue = Integer.valueOf(vertical);
        return new Pair3(horizontalValue, verticalValue);
    }
}
