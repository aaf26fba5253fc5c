package unnamed

import kotlinx.coroutines.CoroutineScope

class IterateRequestsContinuation(
    val owner: SelectionView2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = owner.requests.iterator()

        // Handle each queued request in order until the source is exhausted.
        while (iterator.hasNext()) {
            val request = iterator.next()
            // Requests are handled one at a time in iteration order, each passing only its id and
            // callback.
            owner.handleRequest(request.id, request.callback)
        }
    }
}
