/*
 * Handles one drag step for a scrolling layout: negates the drag amount, adds it to pendingScroll,
 * and once more than half a pixel is pending applies the rounded amount as a new layout offset and
 * reports the scroll to the controller. It returns the consumed part, negated back to the caller's
 * sign.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollDragHandler implements Function1 {
    public DragScrollState dragState;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DragScrollState state = this.dragState;
        ScrollBehavior scrollBehavior = state.behavior;
        boolean dispatchScrollEvents = state.dispatchScrollEvents;
        // Negated so the sign follows the layout's scroll direction rather than the drag's.
        float floatValue = -(Float) obj;
        // Scrolling where the state cannot scroll consumes nothing: 0 is returned and
        // pendingScroll is untouched.
        if ((floatValue < 0.0f && !state.canScrollBackward()) || (floatValue > 0.0f && !state.canScrollForward())) {
            floatValue = 0.0f;
        } else {
            float abs = Math.abs(state.pendingScroll);
            MeasuredLayout withScrollOffset = null;
            // pendingScroll must be within 0.5 on entry; a larger leftover stops the call through
            // StateChecks.throwIllegalState.
            if (!(abs <= 0.5f)) {
                StateChecks.throwIllegalState("entered drag with non-zero pending scroll");
                throw null;
            }
            state.scrollInProgress = true;
            state.pendingScroll += floatValue;
            // Example: pending 0.3 plus 0.4 gives 0.7, which rounds to 1 and is applied; 0.3 plus
            // 0.1 gives 0.4, which stays pending.
            if (Math.abs(state.pendingScroll) > 0.5f) {
                float f = state.pendingScroll;
                int round = Math.round(f);
                // The current layout gets !reversed as its flag while the approach layout below
                // always gets true.
                MeasuredLayout offsetLayout = ((MeasuredLayout) state.layoutState.getValue()).withScrollOffset(round, !state.reversed);
                if (offsetLayout != null) {
                    // When an approach layout exists, both must accept the offset; if it refuses,
                    // withScrollOffset stays null and the remeasure branch runs.
                    MeasuredLayout approachLayout = state.approachLayout;
                    if (approachLayout != null) {
                        MeasuredLayout approachOffsetLayout = approachLayout.withScrollOffset(round, true);
                        if (approachOffsetLayout != null) {
                            state.approachLayout = approachOffsetLayout;
                            withScrollOffset = offsetLayout;
                        }
                    } else {
                        withScrollOffset = offsetLayout;
                    }
                } else {
                    withScrollOffset = offsetLayout;
                }
                if (withScrollOffset != null) {
                    // A layout that accepts the offset is applied directly, without a full
                    // remeasure.
                    state.applyLayout(withScrollOffset, state.reversed, true);
                    state.remeasureTrigger.setValue(UnitValue.INSTANCE);
                    // Reported amount is the change in pendingScroll across the layout step.
                    float delta = f - state.pendingScroll;
                    ScrollController controller = state.scrollObserver();
                    if (controller != null && dispatchScrollEvents) {
                        controller.onScrolled(scrollBehavior, delta, withScrollOffset);
                    }
                } else {
                    // Without a usable offset layout, a full remeasure is forced instead and the
                    // current layout is reported.
                    Remeasurement remeasurement = state.remeasurement;
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    float delta = f - state.pendingScroll;
                    MeasuredLayout current = state.currentLayout();
                    ScrollController controller2 = state.scrollObserver();
                    if (controller2 != null && dispatchScrollEvents) {
                        controller2.onScrolled(scrollBehavior, delta, current);
                    }
                }
            }
            // Any amount still pending beyond 0.5 is taken out of the consumed value and dropped,
            // so the next call enters with pendingScroll at 0 and passes the check above.
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                floatValue -= state.pendingScroll;
                state.pendingScroll = 0.0f;
            }
        }
        return -floatValue;
    }
}
