/*
 * Collects this source with a RetryScope bound to onFailure, then runs job. A
 * CancellationException stops this, animates onFailure to zero and is not rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun ArrayCollectorSource.retryOnCancel(
    job: Supplier2,
    onFailure: AnimationHandle
) {
    try {

        val collector = RetryScope()
        collector.animation = onFailure

        this.collect(collector)

        job.run()

    } catch (e: CancellationException) {

        // On cancellation, animate back to zero.
        onFailure.animateTo(0f)

    }
}
