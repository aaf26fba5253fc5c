package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** Runs both tasks of the owner in parallel, then reports completion. */
class ParallelLaunchLambda(
    val owner: PageData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Both tasks are children of this scope and onComplete runs only after both finish.
        joinAll(
            p1.launch(block = ParallelTaskLambda(owner, 0)),
            p1.launch(block = ParallelTaskLambda(owner, 1)),
        )
        owner.onComplete(owner.index)
    }
}
