package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the owner's block with the captured target and value. */
class ActionLambda2(
    val owner: CollectingContinuation,
    val target: ResultMapper2,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. Only the captured target and value reach the owner.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.block(target, value)
    }
}
