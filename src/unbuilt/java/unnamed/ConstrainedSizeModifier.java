/*
 * Constrains a child's size to optional minimum and maximum width and height, where NaN marks a
 * bound as unset. constraintsFor converts the bounds into packed pixel constraints. measure merges
 * those with the incoming constraints, measures the child once and reports the child's measured
 * size. The four intrinsic methods clamp the child's intrinsic sizes to the same own range. With
 * fillMaxSize set, the incoming constraints are constrained by the own ones; otherwise each unset
 * bound takes the incoming value, limited by the own bounds.
 */
package unnamed;

public final class ConstrainedSizeModifier extends ModifierNode implements IntrinsicSizeMeasurer {
  /**
   * All four bounds go through roundToPx, and NaN leaves a bound open.
   */
  public float minWidth;
  public float minHeight;
  public float maxWidth;
  public float maxHeight;
  /**
   * When true, measure constrains the incoming constraints to the own ones as a whole, and the
   * intrinsic methods pass the cross-axis size to the child unclamped.
   */
  public boolean fillMaxSize;

  @Override
  public final LayoutResult measure(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, long j) {
    long createConstraints = constraintsFor(bitmapRequestFactory);
    long constraints;
    if (fillMaxSize) {
      constraints = ConstraintUtils.constrain(j, createConstraints);
    } else {
      // Unset bounds fall back to the incoming constraints, limited by the own bounds.
      int resolvedMinWidth = !Float.isNaN(minWidth)
          ? ConstraintValues.minWidth(createConstraints)
          : Math.min(ConstraintValues.minWidth(j), ConstraintValues.maxWidth(createConstraints));
      // Example: maxWidth unset, incoming maxWidth 300 and own minWidth 100 give max(300, 100) =
      // 300. If the incoming maxWidth were 50, the own minimum 100 would win, so the resolved max
      // never drops below the own min.
      int resolvedMaxWidth = !Float.isNaN(maxWidth)
          ? ConstraintValues.maxWidth(createConstraints)
          : Math.max(ConstraintValues.maxWidth(j), ConstraintValues.minWidth(createConstraints));
      int resolvedMinHeight = !Float.isNaN(minHeight)
          ? ConstraintValues.minHeight(createConstraints)
          : Math.min(ConstraintValues.minHeight(j), ConstraintValues.maxHeight(createConstraints));
      int resolvedMaxHeight = !Float.isNaN(maxHeight)
          ? ConstraintValues.maxHeight(createConstraints)
          : Math.max(ConstraintValues.maxHeight(j), ConstraintValues.minHeight(createConstraints));
      // Argument order is min width, max width, min height, max height, matching constraintsFor.
      constraints = ConstraintUtils.create(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
    }
    // The child is measured once with the resolved constraints. Its measured width and height
    // become this node's size, and the place action positions that child.
    MeasuredChild placeable = valueAccessor.getValueAt(constraints);
    ApplyStateLambda placeAction = new ApplyStateLambda();
    placeAction.placeable = placeable;
    return bitmapRequestFactory.createRequest(placeable.measuredWidth, placeable.measuredHeight, PlacementAlignment.DEFAULT,
        placeAction);
  }

  @Override
  public final int minIntrinsicWidth(Tab2 intrinsicMeasureScope, ValueAccessor valueAccessor, int height) {
    long createConstraints = constraintsFor(intrinsicMeasureScope);
    // When the own constraints pin the width, that width is returned without asking the child.
    if (ConstraintValues.hasFixedWidth(createConstraints)) {
      return ConstraintValues.maxWidth(createConstraints);
    }
    if (!fillMaxSize) {
      // The child is asked about a height clamped into the own height range, the range it could
      // actually receive.
      height = ConstraintUtils.constrainHeight(height, createConstraints);
    }
    // The child's answer is clamped into the own width range, so the result never leaves it.
    return ConstraintUtils.constrainWidth(valueAccessor.getMinimumAt(height), createConstraints);
  }

  @Override
  public final int maxIntrinsicWidth(Tab2 intrinsicMeasureScope, ValueAccessor valueAccessor, int height) {
    long createConstraints = constraintsFor(intrinsicMeasureScope);
    if (ConstraintValues.hasFixedWidth(createConstraints)) {
      return ConstraintValues.maxWidth(createConstraints);
    }
    if (!fillMaxSize) {
      height = ConstraintUtils.constrainHeight(height, createConstraints);
    }
    return ConstraintUtils.constrainWidth(valueAccessor.getMaximumAt(height), createConstraints);
  }

  @Override
  public final int minIntrinsicHeight(Tab2 intrinsicMeasureScope, ValueAccessor valueAccessor, int width) {
    long createConstraints = constraintsFor(intrinsicMeasureScope);
    // Same pattern as the width methods with the axes swapped: a pinned height returns directly,
    // and otherwise the width is clamped first and the answer clamped after.
    if (ConstraintValues.hasFixedHeight(createConstraints)) {
      return ConstraintValues.maxHeight(createConstraints);
    }
    if (!fillMaxSize) {
      width = ConstraintUtils.constrainWidth(width, createConstraints);
    }
    return ConstraintUtils.constrainHeight(valueAccessor.getOffsetAt(width), createConstraints);
  }

  @Override
  public final int maxIntrinsicHeight(Tab2 intrinsicMeasureScope, ValueAccessor valueAccessor, int width) {
    long createConstraints = constraintsFor(intrinsicMeasureScope);
    if (ConstraintValues.hasFixedHeight(createConstraints)) {
      return ConstraintValues.maxHeight(createConstraints);
    }
    if (!fillMaxSize) {
      width = ConstraintUtils.constrainWidth(width, createConstraints);
    }
    return ConstraintUtils.constrainHeight(valueAccessor.getCountAt(width), createConstraints);
  }

  /** Converts the set bounds to pixel constraints; unset bounds stay open. */
  public final long constraintsFor(BitmapRequestFactory bitmapRequestFactory) {
    boolean maxWidthUnset = Float.isNaN(maxWidth);
    // An unset maximum stays at Integer.MAX_VALUE, meaning unbounded.
    int maxWidth1 = Integer.MAX_VALUE;
    if (!maxWidthUnset) {
      maxWidth1 = bitmapRequestFactory.roundToPx(maxWidth);
      // A negative rounded bound becomes 0, for example -4 turns into 0.
      if (maxWidth1 < 0) {
        maxWidth1 = 0;
      }
    }
    boolean maxHeightUnset = Float.isNaN(maxHeight);
    int maxHeight1 = Integer.MAX_VALUE;
    if (!maxHeightUnset) {
      maxHeight1 = bitmapRequestFactory.roundToPx(maxHeight);
      if (maxHeight1 < 0) {
        maxHeight1 = 0;
      }
    }
    int minWidthV = 0;
    if (!Float.isNaN(minWidth)) {
      minWidthV = bitmapRequestFactory.roundToPx(minWidth);
      if (minWidthV < 0) {
        minWidthV = 0;
      }
      // The minimum never exceeds the maximum: minWidth 200 px with maxWidth 120 px gives 120.
      minWidthV = Math.min(minWidthV, maxWidth1);
      // A minimum equal to Integer.MAX_VALUE, for example a huge minWidth with maxWidth unset,
      // falls back to 0 so the range does not demand an unbounded size.
      if (minWidthV == Integer.MAX_VALUE) {
        minWidthV = 0;
      }
    }
    int minHeightV = 0;
    if (!Float.isNaN(minHeight)) {
      minHeightV = bitmapRequestFactory.roundToPx(minHeight);
      if (minHeightV < 0) {
        minHeightV = 0;
      }
      minHeightV = Math.min(minHeightV, maxHeight1);
      if (minHeightV == Integer.MAX_VALUE) {
        minHeightV = 0;
      }
    }
    return ConstraintUtils.create(minWidthV, maxWidth1, minHeightV, maxHeight1);
  }
}
