package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class DelayedCleanupContinuation(
    val owner: CleanupOwner,
    val first: CleanupItem,
    val second: CleanupItem,
) : suspend (CoroutineScope) -> Unit {

    // Cancels the owner's pending job when the cleanup does not finish within a second.
    override suspend fun invoke(scope: CoroutineScope) {
        val delayDuration = 1000.milliseconds
        val timeoutContinuation = DelayedCleanupBlock(owner, first, second)
        // A null result, from the 1000 ms timeout or from the block returning null, cancels the
        // pending job. A missing job is ignored.
        if (withTimeoutOrNull(delayDuration, timeoutContinuation) == null) {
            owner.pendingJob?.cancel(null)
        }
    }
}
