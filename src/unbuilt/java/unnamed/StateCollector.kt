/*
 * Suspends in the owner's loader collect until it completes.
 */
package unnamed

class StateCollector(
    private val owner: ShareFragment
) {
    suspend fun run() = owner.loader.collect()
}
