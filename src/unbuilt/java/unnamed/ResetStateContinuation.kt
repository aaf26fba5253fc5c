package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetStateContinuation(
    val owner: ResetRequest,
    val state: suspend (ResetController, FloatMath) -> Any?,
    val controller: ResetController,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Passes the controller and the owner's wrapped payload to the action.
    override suspend fun invoke(scope: CoroutineScope) {
        // The payload is read each time the block runs, not when it is constructed.
        val value = FloatMath.from(owner.payload)
        state(controller, value)
    }
}
