/*
 * Pads a child by the insets its ancestors have not consumed. measure offsets the constraints by
 * the negated remaining insets, measures the child, grows its size back within the original
 * constraints and offsets placement by the start and top amounts.
 */
package unnamed;

public final class InsetLayoutModifier extends ConsumedInsetsNode implements IntrinsicSizeMeasurer {
    public ContentStyle contentPainter;

    @Override
    public final ContentStyle computeInsets(ContentStyle style) {
        return ColorAlphaFactory.merge(style, contentPainter);
    }

    @Override
    public final void updateInsets() {
        if (attached) {
            super.updateInsets();
            // Measurement is invalidated after the parent update so the next pass reads the new
            // insets.
            MeasureInvalidator.invalidate(this);
        }
    }

    @Override
    public final MeasureOutcome measure(BitmapRequestFactory scope, ValueAccessor measurable, long constraints) {
        // Each delta is the inset still owed on that side; a left inset of 24 with 8 consumed
        // leaves 16.
        int startDelta = insets.left(scope, scope.getLayoutDirection()) - consumedInsets.left(scope, scope.getLayoutDirection());
        int topDelta = insets.top(scope) - consumedInsets.top(scope);
        int endDelta = insets.right(scope, scope.getLayoutDirection()) - consumedInsets.right(scope, scope.getLayoutDirection());
        int bottomDelta = insets.bottom(scope) - consumedInsets.bottom(scope);
        int horizontal = endDelta + startDelta;
        int vertical = bottomDelta + topDelta;
        MeasuredChild placeable = measurable.measureWith(ConstraintHelpers.offset(-horizontal, -vertical, constraints));
        // A child 100 wide with 10 on each side asks for 120, which is then clamped to the
        // constraints.
        int width = ConstraintHelpers.constrainWidth(placeable.measuredWidth + horizontal, constraints);
        int height = ConstraintHelpers.constrainHeight(placeable.measuredHeight + vertical, constraints);
        ChunkArgsInvoker invoker = new ChunkArgsInvoker();
        invoker.target = placeable;
        // The start and top deltas become the child's placement offset.
        invoker.firstIndex = startDelta;
        invoker.lastIndex = topDelta;
        return scope.createRequest(width, height, PlacementAlignment.DEFAULT, invoker);
    }
}
