/*
 * Layout modifier that replaces each bounded axis of the incoming constraints with one fixed size,
 * equal to that axis's maximum times aspectRatio, unless fixedAxis excludes the axis. The single
 * child is measured under the resulting constraints. The node then reports exactly the child's
 * measured size and leaves placement to a PlaceChildBlock that holds the child.
 */
package unnamed;

public final class AspectRatioNode extends ModifierNodeBase implements LayoutModifier, MeasureModifier {
    public float aspectRatio;
    public int fixedAxis;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, SubcomposeScope subcomposeScope, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // fixedAxis 1 skips width. Example: max width 200, min 0 and aspectRatio 1.5 give 300,
        // which is clamped to 200, so min and max width both become 200.
        if (Constraints.hasBoundedWidth(constraints) && this.fixedAxis != 1) {
            int width = Math.round(Constraints.getMaxWidth(constraints) * this.aspectRatio);
            int lowerBound = Constraints.getMinWidth(constraints);
            int upperBound = Constraints.getMaxWidth(constraints);
            if (width < lowerBound) {
                width = lowerBound;
            }
            if (width > upperBound) {
                width = upperBound;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = Constraints.getMinWidth(constraints);
            maxWidth = Constraints.getMaxWidth(constraints);
        }
        // Height is scaled from max height alone, independently of width. fixedAxis 2 skips it,
        // and an unbounded height passes through unchanged.
        if (Constraints.hasBoundedHeight(constraints) && this.fixedAxis != 2) {
            int height = Math.round(Constraints.getMaxHeight(constraints) * this.aspectRatio);
            int lowerBound = Constraints.getMinHeight(constraints);
            int upperBound = Constraints.getMaxHeight(constraints);
            if (height < lowerBound) {
                height = lowerBound;
            }
            if (height > upperBound) {
                height = upperBound;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = Constraints.getMinHeight(constraints);
            maxHeight = Constraints.getMaxHeight(constraints);
        }
        Placeable placeable = subcomposeScope.measure(ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlaceChildBlock block = new PlaceChildBlock();
        block.placeable = placeable;
        return measureScope.layout(width, height, AlignmentLines.EMPTY, block);
    }

    /**
     * Keeps an existing NodeParentData, creates one only when the selector is null, and otherwise
     * returns the selector as is.
     */
    @Override
    public final Object getOrCreate(Scope scope, Object existingSelector) {
        NodeParentData parentData = existingSelector instanceof NodeParentData ? (NodeParentData) existingSelector : null;
        if (parentData == null) {
            return existingSelector == null ? new NodeParentData() : existingSelector;
        }
        return parentData;
    }
}
