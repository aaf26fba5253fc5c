/*
 * Suspend block that builds an ArrayCollectorSource holding a fresh ResultMapper accumulator, this
 * scope, the store and the request. It collects store.updates into it, suspending until that flow
 * ends or the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchLoadContinuation(
    val store: CollectingContinuation,
    val request: ResultMapper2,
) : suspend (CoroutineScope) -> Unit {

    // Collects the store's updates with a collector bound to this scope.
    override suspend fun invoke(scope: CoroutineScope) {
        val loadAccumulator = ResultMapper()
        val originalFlow = store.updates
        val continuation = ArrayCollectorSource()
        continuation.accumulator = loadAccumulator
        continuation.scope = scope
        continuation.store = store
        continuation.request = request
        originalFlow.collect(continuation)
    }
}
