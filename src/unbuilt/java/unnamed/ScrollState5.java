/*
 * Holds scroll position as snapshot-backed state: an index, an offset, a last index, a maximum
 * index and a forward flag. Scroll deltas go through flinger, which is built around a
 * ScrollDeltaHandler bound to this object. Two derived values built from ComparisonSupplier
 * variants report whether scrolling forward or backward is possible. The interface methods
 * delegate to these, with createPlan, isEnabled and scale using flinger and isActive and canScroll
 * using the derived values. SAVER pairs a saver with a restorer for this state.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ScrollState5 implements ScrollDecider {
  public static final FlowResult SAVER;
  public float residualDelta;
  public final ParcelableSnapshotMutableIntState index;
  public final ParcelableSnapshotMutableIntState scrollOffset;
  public final ParcelableSnapshotMutableIntState lastIndex;
  public final ParcelableSnapshotMutableState hasMoreForwardFlag;
  public final FlowEmitter mutex;
  public final ParcelableSnapshotMutableIntState maxIndex;
  public final ScrollableStateImpl flinger;
  public final ComputedStateValue canForward;
  public final ComputedStateValue canBackward;

  public ScrollState5(int index) {

    this.index = new ParcelableSnapshotMutableIntState(index);
    this.scrollOffset = new ParcelableSnapshotMutableIntState(0);
    this.lastIndex = new ParcelableSnapshotMutableIntState(0);
    this.hasMoreForwardFlag = StateHolders.createMutableState(Boolean.FALSE);
    this.mutex = SharedFlowFactory.createSharedFlow();
    // Starts at MAX_VALUE, which leaves no upper bound until another value is set.
    this.maxIndex = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
    ScrollDeltaHandler deltaHandler = new ScrollDeltaHandler();
    deltaHandler.state = this;
    this.flinger = StateFlowFactory.createStateFlow(deltaHandler);
    ComparisonSupplier comparisonSupplier = new ComparisonSupplier((byte) 0);
    comparisonSupplier.state = this;
    this.canForward = TaskFactory.createTask(comparisonSupplier);
    ComparisonSupplier comparisonSupplier2 = new ComparisonSupplier((byte) 1);
    comparisonSupplier2.state = this;
    this.canBackward = TaskFactory.createTask(comparisonSupplier2);


  }

  @Override
  public final Object createPlan(UserInputMode methodToExecute, mbb block, wk6 completion) {
    Object result = this.flinger.scroll(methodToExecute, block, completion);
    // A suspended coroutine's marker must be passed back unchanged so the caller can resume later;
    // a finished scroll yields Unit.
    if (result == vn6.COROUTINE_SUSPENDED) {
      return result;
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final boolean isEnabled() {
    return this.flinger.isScrollInProgress();
  }

  @Override
  public final boolean canScroll() {
    // Reports canBackward, built from variant 1; isActive reports canForward, built from variant
    // 0.
    return ((Boolean) this.canBackward.getValue()).booleanValue();
  }

  // Static initializer
  static {
    ScrollStateSaver saveFunction = new ScrollStateSaver();
    ScrollStateRestorer restoreFunction = new ScrollStateRestorer();
    SAVER = Savers.create(saveFunction, restoreFunction);
  }

  @Override
  public final float scale(float f) {
    return this.flinger.consumeScrollDelta(f);
  }

  @Override
  public final boolean isActive() {
    return ((Boolean) this.canForward.getValue()).booleanValue();
  }
}
