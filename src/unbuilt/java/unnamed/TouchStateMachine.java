/*
 * Drag gesture tracker for a DraggableNode. It switches currentState among idle, start, pending
 * and recognized state objects, each created once on first use and then reset and reused. onDown
 * starts velocity tracking and may dispatch a drag offset; onMove adds samples and dispatches when
 * movement along the orientation exceeds 2. Velocity samples are shifted by accumulatedOffset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchStateMachine implements SizedItem2 {

    public DraggableNode node;

    public IdleState idleState;

    public RecognizedState recognizedState;

    public StartState startState;

    public PendingState pendingState;

    public GestureState currentState;

    public FlingVelocityTracker velocityTracker;

    /**
     * Sum of the node's own root-position changes since onDown reset it to 0; it is added to each
     * pointer position before a velocity sample is taken.
     */
    public long accumulatedOffset;

    public long lastPosition;

    public AxisOffset axisOffset;

    public static void startGesture(TouchStateMachine touchStateMachine, TouchChange state, long timestamp, long offset, int flags) {
        // The offset is kept only when flags equals 8; otherwise the axis offset starts at 0.
        if (flags != 8) {
            offset = 0L;
        }
        DraggableNode node = touchStateMachine.node;
        StartState startState = touchStateMachine.startState;
        if (startState == null) {
            startState = new StartState();
            startState.state = null;
            startState.timestamp = Long.MAX_VALUE;
            startState.triggered = false;
            touchStateMachine.startState = startState;
        }
        startState.state = state;
        startState.timestamp = timestamp;
        AxisOffset axisOffset = touchStateMachine.axisOffset;
        int orientation = node.orientation;
        // A newly created AxisOffset receives the orientation and the offset, as does an
        // existing one.
        if (axisOffset == null) {
            axisOffset = new AxisOffset(orientation);
            axisOffset.value = offset;
            touchStateMachine.axisOffset = axisOffset;
        } else {
            axisOffset.mode = orientation;
            axisOffset.value = offset;
        }
        startState.triggered = false;
        touchStateMachine.currentState = startState;
    }

    @Override
    public final int getCount() {
        return this.node.orientation;
    }

    public final void enterIdleState() {
        IdleState idleState = this.idleState;
        if (idleState == null) {
            idleState = new IdleState();
            idleState.phase = 3;
            idleState.active = false;
            idleState.awaiting = false;
            this.idleState = idleState;
        }
        // The reset also runs on reuse, so a recycled IdleState always returns to phase 3 with
        // both flags cleared.
        idleState.phase = 3;
        idleState.active = false;
        idleState.awaiting = false;
        this.currentState = idleState;
    }

    public final void enterPendingState(TouchChange state, long timestamp, AxisOffset axisOffset) {
        PendingState pendingState = this.pendingState;
        if (pendingState == null) {
            pendingState = new PendingState();
            pendingState.state = null;
            pendingState.timestamp = Long.MAX_VALUE;
            this.pendingState = pendingState;
        }
        pendingState.state = state;
        pendingState.timestamp = timestamp;
        // The given axis offset is zeroed as part of entering the pending state.
        axisOffset.value = 0L;
        this.currentState = pendingState;
    }

    public final FlingVelocityTracker getVelocityTracker() {
        FlingVelocityTracker flingVelocityTracker = this.velocityTracker;
        if (flingVelocityTracker == null) {
            // Reached only if onDown has not created the tracker; null is returned only if the
            // failure call returns.
            Failures.throwIllegalArgument("Velocity Tracker not initialized.");
            flingVelocityTracker = null;
        }
        return flingVelocityTracker;
    }

    public final void onMove(TouchChange change, TouchBatch batch, long delta) {
        int step;
        DraggableNode node = this.node;
        long position = Coordinates.of(NodeLookup.requireCoordinates(node)).positionInRoot(0L);
        // Unless lastPosition holds the fixed sentinel or is unchanged, the node's movement since
        // the last call is added to accumulatedOffset. lastPosition is then updated either way.
        if (!TimeValue.isEqual(this.lastPosition, 9205357640488583168L) && !TimeValue.isEqual(position, this.lastPosition)) {
            long moved = TimeValue.minus(position, this.lastPosition);
            this.accumulatedOffset = TimeValue.plus(this.accumulatedOffset, moved);
        }
        this.lastPosition = position;
        int orientation = node.orientation;
        // Component of the packed delta along the node's orientation.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == 1 ? delta & 4294967295L : delta >> 32))) > 2.0f) {
            FlingVelocityTracker velocityTracker = getVelocityTracker();
            int mode = node.orientation;
            long accumulated = this.accumulatedOffset;
            long pointerPosition = DragPositions.positionOf(change, mode, batch);
            long uptime = change.uptime;
            long adjusted = TimeValue.plus(pointerPosition, accumulated);
            VelocityTrackerHelper helper = velocityTracker.helper;
            // The first sample while the helper's flag is clear uses step 0 and sets the flag, and
            // later samples use step 2; nothing in this class clears the flag.
            if (!helper.wasReset) {
                helper.wasReset = true;
                step = 0;
            } else {
                step = 2;
            }
            helper.addMovementEvent(step, uptime, adjusted);
            node.dispatch(new TimeoutState(delta, true));
        }
    }

    public final void onDown(TouchChange change, TouchChange previous, TouchBatch batch, long startOffset) {
        int step;
        DraggableNode node = this.node;
        if (this.velocityTracker == null) {
            this.velocityTracker = new FlingVelocityTracker();
        }
        this.accumulatedOffset = 0L;
        FlingVelocityTracker velocityTracker = getVelocityTracker();
        int mode = node.orientation;
        long accumulated = this.accumulatedOffset;
        long pointerPosition = DragPositions.positionOf(change, mode, batch);
        long uptime = change.uptime;
        long adjusted = TimeValue.plus(pointerPosition, accumulated);
        VelocityTrackerHelper helper = velocityTracker.helper;
        if (!helper.wasReset) {
            helper.wasReset = true;
            step = 0;
        } else {
            step = 2;
        }
        helper.addMovementEvent(step, uptime, adjusted);
        // The drag offset is the previous change's position along the orientation minus
        // startOffset.
        long dragOffset = TimeValue.minus(DragPositions.positionOf(previous, node.orientation, batch), startOffset);
        Function1 startPredicate = node.startPredicate;
        TouchTypeQuery query = new TouchTypeQuery();
        query.type = 1;
        // The start predicate is asked with a query of type 1. Only a true answer captures
        // lastPosition and dispatches the offset, so a rejected down leaves the earlier
        // lastPosition in place.
        if ((Boolean) startPredicate.invoke(query)) {
            this.lastPosition = Coordinates.of(NodeLookup.requireCoordinates(node)).positionInRoot(0L);
            node.dispatch(new LongWrapper(dragOffset));
        }
    }

    @Override
    public final String getStateName() {
        // An awaiting IdleState, a StartState or a PendingState all read as waiting, and a
        // RecognizedState as recognized; anything else, including null, reads as idle.
        GestureState state = this.currentState;
        if (state instanceof IdleState) {
            if (((IdleState) state).awaiting) {
                return "waiting";
            }
            return "idle";
        } else if ((state instanceof StartState) || (state instanceof PendingState)) {
            return "waiting";
        } else {
            if (state instanceof RecognizedState) {
                return "recognized";
            }
            return "idle";
        }
    }
}
