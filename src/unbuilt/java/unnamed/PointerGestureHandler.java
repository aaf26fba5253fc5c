/*
 * Starts a pointer-input session that runs a gesture block bound to the stored callback.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public Supplier2 callback;

    @Override
    public final Object invoke(PointerScope pointerInputScope, ContinuationHandle continuation) {
        Supplier2 callback = this.callback;
        PointerGestureBlock block = new PointerGestureBlock();
        block.callback = callback;
        Object result = CoroutineRunner.run(new SessionRunner(pointerInputScope, GestureConfigs.DEFAULT, block,
                null), continuation);
        // Passes the coroutine suspension marker through unchanged; any completed result is
        // reported as Unit.
        return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : UnitValue.VALUE;
    }
}
