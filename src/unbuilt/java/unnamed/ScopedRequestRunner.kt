/*
 * Runs the page request with its listener through the lifecycle handle and suspends until
 * LifecycleScopes.run returns.
 */
package unnamed

internal class ScopedRequestRunner(
    private val dispatcher: LifecycleHandle,
    private val request: PageLoader,
    private val listener: ValueHolder7,
) {
    suspend operator fun invoke() {
        LifecycleScopes.run(
            dispatcher,
            ActionRunnerContinuation(request, listener, null)
        )
    }
}
