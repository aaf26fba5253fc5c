/*
 * Feeds an offset through the dispatcher's before-fling step, then the owner's fling on the
 * remainder, then the after-fling step.
 */
package unnamed

class TimedCombineContinuation(
    val owner: FlingHandler
) : suspend (Offset) -> Offset {

    override suspend operator fun invoke(input: Offset): Offset {
        val scrollJob1 = owner.flingDispatcher.beforeFling(input)
        val remaining1 = input - scrollJob1

        val preFlingJob = owner.fling(remaining1)
        val remaining2 = remaining1 - preFlingJob

        val flingJob = owner.flingDispatcher.afterFling(remaining2, preFlingJob)

        // Input 10, fling 6 and after-fling 1 return 10 - (6 - 1) = 5.
        return input - (preFlingJob - flingJob)
    }
}
