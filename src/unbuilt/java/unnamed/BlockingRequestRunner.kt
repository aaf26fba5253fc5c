/*
 * Hands the runner's stored page request to the loader by wrapping it in a new LoadRequest.
 */
package unnamed

public class BlockingRequestRunner(
    private val loader: PageLoader,
    private val request: PageRequest
) {
    public suspend fun run(): Nothing {
        loader.collect(LoadRequest().apply {
            this.request = this@BlockingRequestRunner.request
        })
    }
}
