/*
 * Lookahead layout delegate for one wrapped node. It stores a position and a measure result,
 * copies alignment lines out of each new result, and forwards density, font scale, direction,
 * parent data and parent/child links to the wrapped node. Placement goes through placeInternal,
 * which sets the position and then places the children from the stored result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends LayoutDelegate implements ValueAccessor {
  public final OffsetProvider wrappedNode;
  public long position;
  public final ItemsHolder sharedState;
  /**
   * Coordinates object whose nodeCoordinator points back at this delegate; it is created once in
   * the constructor.
   */
  public final NodeLayoutCoordinates scopeProvider;
  /**
   * Null until setMeasureResult receives a result; requireMeasureResult fails while this is null.
   */
  public MeasureResult measureResult;
  /**
   * Created lazily the first time the lines change, then reused: cleared and refilled on each
   * later change.
   */
  public LinkedHashMap alignmentLines;

  public LookaheadDelegate(OffsetProvider offsetProvider) {
    this.wrappedNode = offsetProvider;
    this.position = 0;
    NodeLayoutCoordinates nodeLayoutCoordinates = new NodeLayoutCoordinates();
    nodeLayoutCoordinates.nodeCoordinator = this;
    this.scopeProvider = nodeLayoutCoordinates;
    ItemsHolder defaultHolder = ItemsHolderDefaults.DEFAULT;
    this.sharedState = new ItemsHolder();
  }

  @Override
  public final void placeAtCurrentPosition() {
    // Places again at the stored position, with zIndex 0 and no layer block.
    placeInternal(this.position, 0.0f, null);
  }

  public void runPlacement() {
    requireMeasureResult().placeChildren();
  }

  public final void setPosition(long position) {
    // Only a real change of position marks the node's measure state dirty and calls
    // onPositionChanged. The placement notice below runs even when the position is unchanged,
    // unless measurementPending is set.
    if (!ColorToLong.areEqual(this.position, position)) {
      this.position = position;
      OffsetProvider offsetProvider = this.wrappedNode;
      NodeMeasureDelegate lookaheadDelegate =
          offsetProvider.layoutNode.nodeDelegate.measureState;
      if (lookaheadDelegate != null) {
        lookaheadDelegate.markDirty();
      }
      onPositionChanged();
    }
    if (!measurementPending) {
      notifyPlacement(requireMeasureResult());
    }
  }

  public final long sumPositionUntil(LookaheadDelegate descendant,
      boolean roundToInt) {
    long y = 0L;
    // Walks the child links starting at this delegate and stops before adding the descendant's own
    // position: for this → c → descendant, the sum is this.position plus c.position. The
    // descendant must be on this chain, because the loop has no other exit.
    for (LookaheadDelegate parent = this; !parent.equals(descendant);
        parent = parent.wrappedNode.childProvider.getDelegate()) {
      // Skipped delegates are left out of the sum only when roundToInt is true.
      if (!parent.isSkipped || !roundToInt) {
        y = ColorToLong.sum(y, parent.position);
      }
    }
    return y;
  }

  public final void setMeasureResult(MeasureResult measureResult) {
    if (measureResult != null) {
      // Packs the width into the high 32 bits and the height into the low 32: width 100 and height
      // 50 give (100L << 32) | 50. Masking the height keeps a negative height from overwriting the
      // width bits. A null result sets the size to 0.
      setMeasuredSize(((long) measureResult.width() << 32) | (measureResult.height() & 0xFFFFFFFFL));
    } else {
      setMeasuredSize(0L);
    }
    if (!RuntimeUtils.equalsNullSafe(this.measureResult, measureResult)
        && measureResult != null) {
      Map map = this.alignmentLines;
      // The lines are copied only when the result has changed, is non-null, and the old or new
      // lines are non-empty and differ. The measure queue is cleared before the copy.
      if ((map != null && !map.isEmpty() || !measureResult.alignmentLines().isEmpty())
          && !RuntimeUtils.equalsNullSafe(measureResult.alignmentLines(),
              this.alignmentLines)) {
        ((NodeMeasureDelegate) getMeasureState()).measureQueue.clear();
        LinkedHashMap map2 = this.alignmentLines;
        if (map2 == null) {
          map2 = new LinkedHashMap();
          this.alignmentLines = map2;
        }
        map2.clear();
        map2.putAll(measureResult.alignmentLines());
      }
    }
    // Stored even when null, which makes hasMeasureResult return false again.
    this.measureResult = measureResult;
  }

  @Override
  public final void placeInternal(long position, float zIndex, Function1 layerBlock) {
    // zIndex and layerBlock are not used here; children are placed right away unless
    // placementPending is set.
    setPosition(position);
    if (!placementPending) {
      runPlacement();
    }
  }

  @Override
  public final float getDensity() {
    return this.wrappedNode.getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.wrappedNode.getFontScale();
  }

  @Override
  public final TextDirection getLayoutDirection() {
    return this.wrappedNode.layoutNode.textDirection;
  }

  @Override
  public final Object getParentData() {
    return this.wrappedNode.getParentData();
  }

  @Override
  public final MeasureState getMeasureState() {
    return this.wrappedNode.layoutNode.nodeDelegate.measureState;
  }

  @Override
  public final LayoutDelegate getParentDelegate() {
    OffsetProvider offsetProvider = this.wrappedNode.parentProvider;
    if (offsetProvider != null) {
      return offsetProvider.getDelegate();
    }
    return null;
  }

  @Override
  public final LoadedState getLayoutCoordinates() {
    return this.scopeProvider;
  }

  @Override
  public final boolean hasMeasureResult() {
    return this.measureResult != null;
  }

  @Override
  public final ComposeConstants2 getLayoutNode() {
    return this.wrappedNode.layoutNode;
  }

  @Override
  public final MeasureResult requireMeasureResult() {
    MeasureResult measureResult = this.measureResult;
    if (measureResult != null) {
      return measureResult;
    }
    Checks2.throwIllegalStateValue(
        "LookaheadDelegate has not been measured yet when measureResult is requested.");
    // The throw null only ends the branch after the failing helper.
    throw null;
  }

  @Override
  public final boolean isLookahead() {
    return true;
  }

  @Override
  public final LayoutDelegate getChildDelegate() {
    OffsetProvider offsetProvider = this.wrappedNode.childProvider;
    if (offsetProvider != null) {
      return offsetProvider.getDelegate();
    }
    return null;
  }

  @Override
  public final long getPosition() {
    return this.position;
  }
}
