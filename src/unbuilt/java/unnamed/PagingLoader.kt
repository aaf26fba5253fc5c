/*
 * On each run, builds a new LoadRequest holding state and the caller scope's coroutine context,
 * then suspends in block with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagingLoader(
    private val block: suspend (LoadRequest) -> Unit,
    private val state: BooleanState,
) {
    suspend fun run(scope: CoroutineScope) {
        val context = scope.coroutineContext
        val loadRequest = LoadRequest()
        loadRequest.state = state
        loadRequest.context = context

        block(loadRequest)
    }
}
