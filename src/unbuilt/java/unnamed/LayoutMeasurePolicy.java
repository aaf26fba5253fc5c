/*
 * Measure policy that copies the scope's layout direction, density and font scale into the node's
 * scope. It then runs the cached measuring function and wraps the result together with the node
 * and an index.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy extends NamedMeasurePolicy {

  public final Owner2 node;
  public final Function2 cache;

  public LayoutMeasurePolicy(Owner2 owner, Function2 function2, String name) {
    super(name);
    this.node = owner;
    this.cache = function2;
  }

  @Override
  public final MeasureResult measure(BitmapRequestFactory scope, List list, long j) {
    MeasureResult invoke;
    Config2 config2 = node.scope;
    config2.layoutDirection = scope.getLayoutDirection();
    config2.density = scope.getDensity();
    config2.fontScale = scope.getFontScale();

    // Outside lookahead, when the root has a lookahead root, the function runs in the
    // post-lookahead scope with postLookaheadIndex reset.
    if (!scope.isLookingAhead() && node.root.lookaheadRoot != null) {
      node.postLookaheadIndex = 0;
      invoke = (MeasureResult) cache.invoke(
          node.postLookaheadScope,
          ConstraintUtils.box(j));

      SubcomposeMeasureResult result = new SubcomposeMeasureResult((byte) 0);
      result.owner = node;
      // Read after the call, so it holds whatever value the call left.
      result.index = node.postLookaheadIndex;
      result.measureResult = invoke;
      result.delegate = invoke;
      return result;
    }

    node.currentIndex = 0;

    invoke = (MeasureResult) cache.invoke(
        config2,
        ConstraintUtils.box(j));
    SubcomposeMeasureResult result = new SubcomposeMeasureResult((byte) 1);
    result.owner = node;
    result.index = node.currentIndex;
    result.measureResult = invoke;
    result.delegate = invoke;
    return result;
  }
}
