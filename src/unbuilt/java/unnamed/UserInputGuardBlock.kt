/*
 * Runs an action with no time limit for UserInput and with a 1500 ms limit otherwise. It then
 * clears the controller's state unless the mode is PreventUserInput.
 */
package unnamed

import kotlinx.coroutines.withTimeout

class UserInputGuardBlock(
    private val controller: SyncController,
    private val inputMode: UserInputMode,
    private val action: suspend () -> Unit
) {

    suspend fun run() {
        try {
            if (inputMode == UserInputMode.UserInput) {
                action()
            } else {
                withTimeout(1500L) {
                    action()
                }
            }
        } finally {
            // Because this is in a finally block, it runs even when the action throws or times
            // out.
            if (inputMode != UserInputMode.PreventUserInput) {
                controller.clearState()
            }
        }
    }
}
