/*
 * Drives a drag gesture as a small state machine. The enter* methods reuse one cached instance per
 * state kind, reset its fields and make it currentState, which stateName turns into a label.
 * startDrag creates the velocity tracker on first use, records the first pointer's position and,
 * if the node's canDrag predicate accepts, snapshots the node's layout position and dispatches a
 * start event. trackPosition adds any movement of the node itself to pendingOffset, so recorded
 * pointer samples stay in one frame. It records a sample and dispatches a stop event when the axis
 * component of its packed time argument is large enough.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragGestureState implements GestureState {
  public DragNode node;

  public IdleState idleState;

  public RecognizedState recognizedState;

  public DragState dragState;

  public PressedState pressedState;

  public GestureStateBase currentState;

  public VelocityRecorder velocityTracker;

  public long pendingOffset;

  public long lastPosition;

  public ChangeState changeState;

  /**
   * Caches the idle state on first use. Every entry sets id to 3 and clears both flags, so
   * stateName reports "idle" afterwards.
   */
  public final void enterIdleState() {
    IdleState state = idleState;
    if (state == null) {
      state = new IdleState();
      state.id = 3;
      state.pressed = false;
      state.waiting = false;
      idleState = state;
    }
    state.id = 3;
    state.pressed = false;
    state.waiting = false;
    currentState = state;
  }

  /**
   * Reuses the cached pressed state and stores the down pointer and its time. It zeroes the
   * timeout of the ChangeState passed in, which may be a different object from this.changeState.
   */
  public final void enterPressedState(PointerData down, long time, ChangeState changeState) {
    PressedState state = pressedState;
    if (state == null) {
      state = new PressedState();
      state.down = null;
      state.time = Long.MAX_VALUE;
      pressedState = state;
    }
    state.down = down;
    state.time = time;
    changeState.timeout = 0L;
    currentState = state;
  }

  /**
   * Takes the gesture state explicitly because it is static. The timeout is used only when param3
   * equals 8; any other value sets up the drag with a zero timeout.
   */
  public static void enterDragState(DragGestureState gestureState,
      PointerData down, long time, long timeout, int param3) {
    long dragTimeout = 0L;
    if (param3 == 8) {
      dragTimeout = timeout;
    }

    DragNode node = gestureState.node;
    DragState dragState = gestureState.dragState;

    if (dragState == null) {
      dragState = new DragState();
      dragState.down = null;
      dragState.time = Long.MAX_VALUE;
      dragState.consumed = false;
      gestureState.dragState = dragState;
    }

    dragState.down = down;
    dragState.time = time;

    ChangeState changeState = gestureState.changeState;
    int axis = node.axis;

    // A newly created ChangeState receives only the axis. dragTimeout is written only when an
    // existing instance is reused.
    if (changeState == null) {
      gestureState.changeState = new ChangeState(axis);
    } else {
      changeState.axis = axis;
      changeState.timeout = dragTimeout;
    }

    // consumed is cleared on every entry, so each drag starts unconsumed even if the cached state
    // was consumed before.
    dragState.consumed = false;
    gestureState.currentState = dragState;
  }

  @Override
  public final int getAxis() {
    return this.node.axis;
  }

  @Override
  public final String stateName() {
    // Idle reports "waiting" only when its waiting flag is set. Drag and pressed both report
    // "waiting", and recognized reports "recognized". A null state or any other type falls to
    // "idle", because instanceof is false for null.
    GestureStateBase state = currentState;
    String stateName;

    if (state instanceof IdleState) {
      boolean waiting = ((IdleState) state).waiting;

      stateName = waiting ? "waiting" : "idle";
    } else if (state instanceof DragState) {
      stateName = "waiting";
    } else if (state instanceof PressedState) {
      stateName = "waiting";
    } else if (state instanceof RecognizedState) {
      stateName = "recognized";
    } else {
      stateName = "idle";
    }

    return stateName;
  }

  /**
   * Returns the tracker, or reports to Diagnostics and returns null when it is missing.
   * trackPosition dereferences the result directly, so startDrag must have created the tracker
   * first.
   */
  public final VelocityRecorder getVelocityTracker() {
    VelocityRecorder tracker = this.velocityTracker;
    if (tracker == null) {
      Diagnostics.report("Velocity Tracker not initialized.");
      tracker = null;
    }
    return tracker;
  }

  public final void trackPosition(PointerData data, DensityInfo density, long time) {
    DragNode dragNode = this.node;
    // The node's current layout position, compared with lastPosition to detect that the node
    // itself moved between calls.
    long absoluteOffset = Nodes.requireCoordinator(NodeUtils.getNode(dragNode)).getPosition(0L);

    // 9205357640488583168L is the packed form of an unspecified position
    if (!OffsetMath.equal(this.lastPosition, 9205357640488583168L)
        && !OffsetMath.equal(absoluteOffset, this.lastPosition)) {
      // Example: lastPosition (10,10) and a new position (12,10) add (2,0) to pendingOffset. When
      // lastPosition is unspecified, nothing is added and only the baseline is recorded below.
      long deltaPosition = OffsetMath.minus(absoluteOffset, this.lastPosition);
      this.pendingOffset = OffsetMath.plus(this.pendingOffset, deltaPosition);
    }
    // Always updated, so the next call measures movement only since this call.
    this.lastPosition = absoluteOffset;

    int axis = dragNode.axis;
    // Picks the packed float component that lies along the node's axis
    if (Math.abs(Float.intBitsToFloat((int) (axis == 1 ? 0xFFFFFFFFL & time : time >> 32))) > 2.0f) {
      VelocityRecorder tracker = this.getVelocityTracker();
      int pointerIndex = dragNode.axis;
      long pendingOffset = this.pendingOffset;
      long positionNode = DragUtils.computePosition(data, pointerIndex, density);
      long timestamp = data.timestamp;
      // The pointer position is shifted by the accumulated node movement, so samples taken while
      // the node moves stay comparable.
      long adjustedPosition = OffsetMath.plus(positionNode, pendingOffset);

      tracker.tracker.addPosition(timestamp, adjustedPosition);
      // The stop event carries the raw packed value received as time, together with true.
      dragNode.dispatch(new DragStopEvent(time, true));
    }
  }

  public final void startDrag(PointerData data, PointerData pointerData2, DensityInfo density, long adjustment) {
    DragNode dragNode = this.node;

    // The tracker is created once and reused across drags. pendingOffset is reset so that node
    // movement from an earlier drag does not shift this drag's samples.
    if (this.velocityTracker == null) {
      this.velocityTracker = new VelocityRecorder();
    }
    this.pendingOffset = 0L;

    VelocityRecorder currentTracker = this.getVelocityTracker();
    int pointerIndex = dragNode.axis;
    long pendingOffset = this.pendingOffset;
    long computedPosition = DragUtils.computePosition(data, pointerIndex, density);
    long timestamp = data.timestamp;
    long adjustedPosition = OffsetMath.plus(computedPosition, pendingOffset);

    // Seeds the tracker with the first pointer's position. pendingOffset was just zeroed, so the
    // sum equals the computed position.
    currentTracker.tracker.addPosition(timestamp, adjustedPosition);

    long secondPosition = DragUtils.computePosition(pointerData2, dragNode.axis, density);
    // The second pointer's position minus the supplied adjustment becomes the offset carried by
    // the start event.
    long adjustedSecondPosition = OffsetMath.minus(secondPosition, adjustment);

    Function1 canDragPredicate = dragNode.canDrag;

    DragRequest request = new DragRequest();
    request.type = 1;

    // The predicate receives a request of type 1. Only when it returns true are lastPosition
    // snapshotted and the start event dispatched, so a rejected drag keeps the previous
    // lastPosition.
    if ((Boolean) canDragPredicate.invoke(request)) {
      this.lastPosition = Nodes.requireCoordinator(NodeUtils.getNode(dragNode)).getPosition(0L);
      dragNode.dispatch(new DragStartEvent(adjustedSecondPosition));
    }
  }
}
