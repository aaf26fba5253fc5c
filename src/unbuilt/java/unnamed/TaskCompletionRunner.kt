/*
 * Runs a paging state collector in its own scope and then completes the channel. Any throwable,
 * including cancellation, instead fails the channel.
 */
package unnamed

class TaskCompletionRunner(
    private val channel: TaskChannel,
    private val onComplete: Function2<Any?, Any?, Any?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            CoroutineRunner.runScoped(PagingStateCollector(channel, onComplete, null))
            channel.complete(null)
        } catch (e: Throwable) {
            channel.fail(e, false)
        }
    }
}
