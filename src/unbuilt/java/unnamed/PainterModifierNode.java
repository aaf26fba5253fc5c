/*
 * A layout and draw modifier that sizes its node from a painter, then draws the painter scaled and
 * aligned inside the node's bounds before the content. calculateScaledSize is the core: measure
 * and all four intrinsic queries go through it, and draw repeats the same scaling against the draw
 * size. Sizes and offsets travel as packed longs with width or x high and height or y low. Sizes
 * carry float bits, while the alignment inputs and the offset carry ints. The value
 * 0x7fc00000_7fc00000, NaN in both halves, marks a painter with no intrinsic size.
 */
package unnamed;

public final class PainterModifierNode extends ModifierNode implements IntrinsicSizeMeasurer, DrawModifier {

    public Painter painter;
    /**
     * When false, layout ignores the painter's size in most paths, but draw still scales from the
     * painter's intrinsic size.
     */
    public boolean sizeToIntrinsics;
    /**
     * Places the scaled painter inside the draw area; it receives integer sizes and returns an
     * integer offset.
     */
    public BiasAlignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public BlendModeFilterKey colorFilter;

    // Packed sizes hold the width in the high 32 bits and the height in the low 32 bits.
    public static boolean isHeightFinite(long packed) {
        // Besides the no-size sentinel, the low half is rejected when its bits, with the sign
        // cleared, reach 0x7f800000, the infinity pattern, so infinities and NaN both count as not
        // finite. Example: 100f has bits 0x42c80000, below the limit, so it passes.
        return !PackedSize.packedEquals(packed, 0x7fc00000_7fc00000L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0x7fffffff)
                < 0x7f800000;
    }

    public static boolean isWidthFinite(long packed) {
        return !PackedSize.packedEquals(packed, 0x7fc00000_7fc00000L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32))) & 0x7fffffff)
                < 0x7f800000;
    }

    @Override
    public final int minIntrinsicWidth(Tab2 measureScope, ValueAccessor measurable, int height) {
        int minWidthFromPainter;
        if (hasIntrinsicSize()) {
            long constraints = ConstraintFactory.create(0, height, 7);
            long packedSize = calculateScaledSize(constraints);
            int measuredMin = measurable.getMinimumAt(height);
            minWidthFromPainter = Math.max(ConstraintUtils.minWidthOf(packedSize), measuredMin);
        } else {
            minWidthFromPainter = measurable.getMinimumAt(height);
        }
        return minWidthFromPainter;
    }

    /**
     * Needs both sizeToIntrinsics and a painter size other than the full sentinel; a size with
     * only one finite half still counts.
     */
    public final boolean hasIntrinsicSize() {
        return sizeToIntrinsics && painter.getIntrinsicSize() != 0x7fc00000_7fc00000L;
    }

    /**
     * Returns the packed value from ConstraintUtils.constrain. measure passes it straight to the
     * child, and the intrinsic queries read it with minWidthOf or minHeightOf.
     */
    public final long calculateScaledSize(long constraints) {
        boolean isFixed = ConstraintUtils.isFixedWidth(constraints) && ConstraintUtils.isFixedHeight(constraints);
        boolean isBounded = ConstraintUtils.isBoundedWidth(constraints) && ConstraintUtils.isBoundedHeight(constraints);

        // && binds tighter than ||. When both dimensions are fixed, the maximum size is returned
        // whether or not an intrinsic size exists.
        if (!hasIntrinsicSize() && isBounded || isFixed) {
            return ConstraintUtils.constrain(
                    ConstraintUtils.maxWidthOf(constraints),
                    0,
                    ConstraintUtils.maxHeightOf(constraints),
                    0,
                    0xa,
                    constraints
            );
        }

        // A painter dimension that is not finite falls back to the matching minimum of the
        // constraints, and finite ones are rounded to ints. This path is also reached when
        // sizeToIntrinsics is false and the constraints are neither bounded nor fixed, so the
        // painter's size still seeds the result there without any content scaling.
        long intrinsicSize = painter.getIntrinsicSize();
        int minWidth = isWidthFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                : ConstraintUtils.minWidthOf(constraints);
        int minHeight = isHeightFinite(intrinsicSize)
                ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))
                : ConstraintUtils.minHeightOf(constraints);

        int fallbackWidth = ConstraintFactory.constrainWidth(minWidth, constraints);
        int fallbackHeight = ConstraintFactory.constrainHeight(minHeight, constraints);
        // The clamped width and height are repacked as float bits before scaling.
        long size = ((long) Float.floatToRawIntBits(fallbackWidth) << 32) |
                (Float.floatToRawIntBits(fallbackHeight) & 0xffffffffL);

        if (hasIntrinsicSize()) {
            // Despite their names, scaleX and scaleY hold the source size: the painter's dimension
            // where finite, else the clamped one.
            float scaleX = isWidthFinite( painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) ( painter.getIntrinsicSize() >> 32))
                    : Float.intBitsToFloat((int) (size >> 32));
            float scaleY = isHeightFinite( painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) ( painter.getIntrinsicSize() & 0xffffffffL))
                    : Float.intBitsToFloat((int) (size & 0xffffffffL));

            long containerSize = ((long) Float.floatToRawIntBits(scaleX) << 32) | Float.floatToRawIntBits(scaleY) & 0xffffffffL;

            // A zero clamped dimension makes the size 0 without consulting contentScale; otherwise
            // the factor from the source to the clamped size is applied to the source. If
            // contentScale gives 0.5 on both axes, a 200×100 painter becomes 100×50.
            boolean sizeZero = Float.intBitsToFloat((int) (size >> 32)) == 0.0f
                    || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0f;
            if (sizeZero) {
                size = 0L;
            } else {
                size = ScaleMath.applyScale(containerSize, contentScale.computeScaleFactor(containerSize, size));
            }
        }

        // The result is rounded and passed through constrainWidth and constrainHeight again before
        // being packed.
        size = ConstraintUtils.constrain(
                ConstraintFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints),
                0,
                ConstraintFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), constraints),
                0,
                0xa,
                constraints
        );

        return size;
    }

    @Override
    public final MeasureResult measure(BitmapRequestFactory scope, ValueAccessor measurable, long constraints) {
        // The child is measured with the scaled constraints, and the node takes exactly the
        // child's measured size; the placement block places that child.
        long scaledSize = calculateScaledSize(constraints);
        Placeable placeable = measurable.getValueAt(scaledSize);
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;

        PainterPlacementBlock placementBlock = new PainterPlacementBlock();
        placementBlock.placeable = placeable;

        return scope.createRequest(
                width,
                height,
                PlacementAlignment.EMPTY,
                placementBlock
        );
    }

    @Override
    public final int maxIntrinsicWidth(Tab2 measureScope, ValueAccessor measurable, int height) {
        // Mirrors minIntrinsicWidth with the child's maximum, still comparing against the min
        // width of the scaled result.
        int maxWidthFromPainter;
        if (hasIntrinsicSize()) {
            long constraints = ConstraintFactory.create(0, height, 7);
            long packedSize = calculateScaledSize(constraints);
            int measuredMax = measurable.getMaximumAt(height);
            maxWidthFromPainter = Math.max(ConstraintUtils.minWidthOf(packedSize), measuredMax);
        } else {
            maxWidthFromPainter = measurable.getMaximumAt(height);
        }
        return maxWidthFromPainter;
    }

    @Override
    public final int minIntrinsicHeight(Tab2 measureScope, ValueAccessor measurable, int width) {
        // Builds constraints from the given width instead, and compares the min height of the
        // scaled result with the child's getOffsetAt value.
        int minHeightFromPainter;
        if (hasIntrinsicSize()) {
            long constraints = ConstraintFactory.create(width, 0, 0xd);
            long packedSize = calculateScaledSize(constraints);
            int measuredMin = measurable.getOffsetAt(width);
            minHeightFromPainter = Math.max(ConstraintUtils.minHeightOf(packedSize), measuredMin);
        } else {
            minHeightFromPainter = measurable.getOffsetAt(width);
        }
        return minHeightFromPainter;
    }

    @Override
    public final boolean shouldUseLayer() {
        return false;
    }

    @Override
    public final void draw(DrawScopeDelegate drawScope) {
        DrawContext dc = drawScope.drawScope;
        long intrinsicSize =  painter.getIntrinsicSize();

        // A non-finite painter dimension falls back to the draw area's dimension.
        float width = isWidthFinite(intrinsicSize)
                ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
                : Float.intBitsToFloat((int) (dc.getSize() >> 32));

        float height = isHeightFinite(intrinsicSize)
                ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (dc.getSize() & 0xffffffffL));

        long rawSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        // If the draw area has a zero side, the painter is drawn at size 0; otherwise the source
        // size is scaled by contentScale against the draw size.
        long packedSize = (Float.intBitsToFloat((int) (dc.getSize() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (dc.getSize() & 0xffffffffL)) == 0.0f)
                ? 0L
                : ScaleMath.applyScale(rawSize, contentScale.computeScaleFactor(rawSize, dc.getSize()));

        int paintWidth = Math.round(Float.intBitsToFloat((int) (packedSize >> 32)));
        int paintHeight = Math.round(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));

        int dstWidth = Math.round(Float.intBitsToFloat((int) (dc.getSize() >> 32)));
        int dstHeight = Math.round(Float.intBitsToFloat((int) (dc.getSize() & 0xffffffffL)));

        // For alignment both sizes are rounded and repacked as plain ints, not float bits.
        // Example: painting 100×50 in a 100×100 area with a centered bias would give an offset of
        // (0, 25).
        long alignedSize = ((long) paintWidth << 32) | (paintHeight & 0xffffffffL);
        long containerSize = ((long) dstWidth << 32) | (dstHeight & 0xffffffffL);

        long finalOffset = alignment.calculateAlignment(
                alignedSize,
                containerSize,
                drawScope.getLayoutDirection()
        );

        // The int halves of the offset are widened to floats for translate.
        float offsetX = (int) (finalOffset >> 32);
        float offsetY = (int) (finalOffset & 0xffffffffL);
        DefaultDrawTransform transform = dc.transform;
        transform.canvas.translate(offsetX, offsetY);

        // The translation is undone in finally, so the canvas returns to its origin even if the
        // painter throws. The content is drawn afterwards, on top of the painter.
        try {
             painter.draw(
                    drawScope,
                    packedSize,
                    alpha,
                    colorFilter
            );
        } finally {
            transform.canvas.translate(-offsetX, -offsetY);
        }

        drawScope.drawContent2();
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        BiasAlignment alignment = this.alignment;
        float alpha = this.alpha;
        BlendModeFilterKey colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter +
                ", sizeToIntrinsics=" + sizeToIntrinsics +
                ", alignment=" + alignment +
                ", alpha=" + alpha +
                ", colorFilter=" + colorFilter + ")";
    }

    @Override
    public final int maxIntrinsicHeight(Tab2 measureScope, ValueAccessor measurable, int width) {
        int maxHeightFromPainter;
        if (hasIntrinsicSize()) {
            long constraints = ConstraintFactory.create(width, 0, 0xd);
            long packedSize = calculateScaledSize(constraints);
            int measuredMax = measurable.getCountAt(width);
            maxHeightFromPainter = Math.max(ConstraintUtils.minHeightOf(packedSize), measuredMax);
        } else {
            maxHeightFromPainter = measurable.getCountAt(width);
        }
        return maxHeightFromPainter;
    }
}
