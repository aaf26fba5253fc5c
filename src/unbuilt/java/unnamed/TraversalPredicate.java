/*
 * Behaves by mode byte. A nonzero mode clears a shared BooleanValue and cancels traversal on a
 * done event, and continues otherwise. Mode 0 records the first done event in a StateHolder4 and
 * returns TRUE for every event.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class TraversalPredicate implements Function1 {
    public final byte mode;
    public Serializable state;

    public TraversalPredicate(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object event) {
        Object result;
        Serializable holder = this.state;
        if (this.mode != 0) {
            BooleanValue matched = (BooleanValue) holder;
            TraversalEvent ev = (TraversalEvent) event;
            if (ev.isDone) {
                matched.value = false;
                result = TraversalResult.CancelTraversal;
            } else {
                result = TraversalResult.ContinueTraversal;
            }
        } else {
            StateHolder4 found = (StateHolder4) holder;
            TraversalEvent incoming = (TraversalEvent) event;
            // Only the first done event is stored; once found.value is set, later events leave it
            // unchanged.
            if (found.value == null) {
                if (incoming.isDone) {
                    found.value = incoming;
                }
            } else {
                incoming.getClass();
            }
            result = Boolean.TRUE;
        }
        return result;
    }
}
