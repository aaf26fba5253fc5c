/*
 * Marks input as blocked and holds the interaction lock in PreventUserInput mode; on exit, a lock
 * that is still active is released inside awaitWith on the blocked flag.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun preventUserInput(inputBlocked: MutableStateFlow<Boolean>, interactionLock: InteractionLock) {
    try {
        inputBlocked.value = true
        interactionLock.collectFlow(UserInputMode.PreventUserInput)
    } finally {
        if (interactionLock.isActive()) {
            inputBlocked.awaitWith { interactionLock.release() }
        }
    }
}
