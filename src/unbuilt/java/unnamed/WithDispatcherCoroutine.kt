/*
 * Runs an AutofillProfileSaveTask for the given save request on the tab's request runner through
 * runIsolated.
 */
package unnamed

class WithDispatcherCoroutine(
    val holder: TabRequestState
) {

    suspend fun run(data: SaveRequest) {
        val requestState = holder.requestState
        requestState.runner.runIsolated(0, AutofillProfileSaveTask(requestState, data, null))
    }
}
