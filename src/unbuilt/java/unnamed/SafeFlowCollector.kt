/*
 * Receives pointers from the text layout channel and applies each one to the selection until the
 * scope's job is no longer active.
 */
package unnamed

internal class SafeFlowCollector(
    private val textSelectionHandler: TextSelectionHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        try {
            while (JobState.isActive(scope.context())) {
                textSelectionHandler.textLayout.receive().let { pointer ->
                    textSelectionHandler.updateSelection(pointer)
                }
            }
        } finally {
            // Cleared on every exit, including cancellation.
            textSelectionHandler.dispatcher = null
        }
    }
}
