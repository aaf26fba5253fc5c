/*
 * Collects every event from the view model's hub into a forwarder that holds the request as its
 * queue.
 */
package unnamed

internal class SuspendingLauncher(
    private val registry: ShareKitViewModel,
    private val request: UnitValue,
) {
    suspend operator fun invoke() {
        registry.eventHub.events.collectAll(ExternalEventForwarder().also {
            it.queue = request
        })
    }
}
