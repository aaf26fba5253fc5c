package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A measured element with a packed size, constraints and a centering offset.
 */
public abstract class Placeable {
    /** The width part of the size, coerced into the constraints. */
    public int measuredWidth = 0;

    /** The height part of the size, coerced into the constraints. */
    public int measuredHeight = 0;

    public int getWidth() {
        return (int) (packedSize >> 32);
    }

    public int getHeight() {
        return (int) (packedSize & 0xFFFFFFFFL);
    }

    /* The packed measured size. */
    public long packedSize = 0L;

    /* The packed measurement constraints. */
    public long constraints = ConstraintsBuilder.create(0, 0, 15);

    /* The packed offset that centers the size within the coerced size. */
    public long position = 0L;

    /* Sets the measured size and updates measuredWidth and measuredHeight accordingly. */
    public final void setMeasuredSize(long j) {
        if (!MergeItem.equalsPacked(packedSize, j)) {
            packedSize = j;
            updatePosition();
        }
    }

    /* Sets the measurement constraints. */
    public final void setConstraints(long j) {
        if (!ConstraintUtils.isEqual(constraints, j)) {
            constraints = j;
            updatePosition();
        }
    }

    /* Coerces the size into the constraints and recomputes the centering offset. */
    public final void updatePosition() {
        int minWidth = ConstraintUtils.getMinWidth(constraints);
        int rawWidth = (int) (packedSize >> 32);
        measuredWidth = MathUtil.coerceIn(rawWidth, minWidth, ConstraintUtils.getMaxWidth(constraints));
        int minHeight = ConstraintUtils.getMinHeight(constraints);
        long size = packedSize;
        int rawHeight = (int) (size & 0xFFFFFFFFL);
        int coercedHeight = MathUtil.coerceIn(rawHeight, minHeight, ConstraintUtils.getMaxHeight(constraints));
        measuredHeight = coercedHeight;
        position = ((long) (((coercedHeight - rawHeight) / 2) & 0xFFFFFFFFL)) | (((long) (((measuredWidth - rawWidth) / 2) & 0xFFFFFFFFL)) << 32);
    }

    public void placeInternal(long j, float zIndex, Function1 function1) {
    }

    public Object getParentData() {
        return null;
    }

    public int getAlignmentLine(AlignmentKey alignmentKey) {
        return Integer.MIN_VALUE;
    }
}
