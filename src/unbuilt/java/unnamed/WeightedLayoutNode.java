/*
 * Layout modifier node holding weight and fill values; its measure passes the incoming constraints
 * straight to the child and reports the child's size.
 */
package unnamed;

public final class WeightedLayoutNode extends ModifierNode implements IntrinsicSizeMeasurer {
  public float weight;
  public boolean fill;

  @Override
  public final boolean shouldAutoInvalidate() {
    return false;
  }

  @Override
  public final MeasureResult measure(BitmapRequestFactory scope, ValueAccessor measurable, long constraints) {
    Placeable placeable = measurable.getValueAt(constraints);
    int width = placeable.measuredWidth;
    int height = placeable.measuredHeight;
    // The placement action keeps this node and the placeable for the placement step.
    PathAnimationAction placement = new PathAnimationAction();
    placement.node = this;
    placement.placeable = placeable;
    return scope.createRequest(width, height, PlacementAlignment.NONE, placement);
  }
}
