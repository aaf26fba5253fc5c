/*
 * Implements ScaleRange by reading the ScaleRange held in a Compose snapshot state on every call,
 * so each answer follows the state's current value. The value must be a ScaleRange, or the cast
 * fails.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateDelegatingFloatSource implements ScaleRange {
  public ParcelableSnapshotMutableState state;

  @Override public final float getMinScale() { return ((ScaleRange)this.state.getValue()).getMinScale(); }

  @Override public final float getStartWidth(LayoutSide side) { return ((ScaleRange)this.state.getValue()).getStartWidth(side); }

  @Override public final float getEndWidth(LayoutSide side) { return ((ScaleRange)this.state.getValue()).getEndWidth(side); }

  @Override public final float getMaxScale() { return ((ScaleRange)this.state.getValue()).getMaxScale(); }
}
