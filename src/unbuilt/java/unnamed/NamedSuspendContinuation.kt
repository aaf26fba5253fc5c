/*
 * Suspend block that passes name and target to ContentState.update, ignoring scope and mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NamedSuspendContinuation(
    val target: String,
    val name: ContentState,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ContentState.update(name, target)
    }
}
