/*
 * Delegates to runEmitter with owner and a null second argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedEmitter(
    private val owner: EmitterOwner
) {
    suspend fun run(scope: CoroutineScope) {
        runEmitter(owner, null)
    }
}
