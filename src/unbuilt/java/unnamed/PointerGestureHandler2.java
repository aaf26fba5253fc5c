package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Runs the gesture block of a node on pointer input. */
public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public GestureNode node;

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        Object result = PointerGestures.detect(scope, new GestureBlock(node, null), continuation);
        // The suspension marker passes through so the caller suspends; any finished result becomes
        // Unit.
        return result != CoroutineMarkers.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }
}
