/*
 * Turns the timeout value into list movement, with the mode choosing between dragging and two
 * moveBy variants.
 */
package unnamed

suspend fun NotifyingProperty.reuseLastInvocationOnTimeout(
    timeout: Long,
    timeoutMode: Int,
) {
    // Mode 0 drags at user-input priority, mode 1 passes true to moveBy, and any other mode passes
    // false.
    when (timeoutMode) {
        0 -> {
            inputController.runWithPriority(UserInputMode.UserInput) { dragBy(timeout) }
        }

        1 -> {
            inputController.moveBy(timeout, true)
        }

        else -> {
            inputController.moveBy(timeout, false)
        }
    }
}
