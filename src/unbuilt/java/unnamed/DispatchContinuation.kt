/*
 * Packs the stored values, plus a null final argument, into an AnimationJob and hands it to
 * CoroutineRunner.run.
 */
package unnamed

class DispatchContinuation(
    val value: Any?,
    val target: Any?,
    val controller: SwipeAnimator,
    val transition: MotionSpec,
    val progress: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        val snapEngine = AnimationJob(value, target, controller, transition, progress, null)
        CoroutineRunner.run(snapEngine)
    }
}
