/*
 * Handles a press. After the first down event of pointer type 1 or 3, it waits for up to the
 * configured press timeout. If that wait times out, it launches a block that shows the pressed
 * state, then waits for the release and consumes it.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerTimeoutHandler(
    private val scope: CoroutineScope3,
    private val pointerInput: PressListener,
) {
    suspend operator fun invoke(pointerScope: InputEventScope) {
        val flowFactory = FlowFactory2.create(false)
        val timeoutMillis = pointerScope.configuration.pressTimeoutMillis
        val pass = PointerPass.Initial
        val down = GestureHelpers.awaitFirstDown(pointerScope)
        val type = down.type.toInt()
        // Only pointer types 1 and 3 are handled.
        if (type != 1 && type != 3) {
            return
        }
        try {
            try {
                // If the wait ends before the timeout, no pressed block is launched.
                pointerScope.runWithTimeout(timeoutMillis, TimeoutWaitBlock(pass, null))
            } catch (e: PointerEventTimeoutCancellationException) {
                CoroutineLauncher.launch(scope, null, 4, PressedStateBlock(flowFactory, pointerInput, null), 1)
                val up = GestureHelpers.awaitRelease(pointerScope, pass)
                up?.consume()
            }
        } finally {
            // This runs on release, on cancellation and on an early return from the wait, so the
            // state is always reset to false.
            flowFactory.updateState(null, false)
        }
    }
}
