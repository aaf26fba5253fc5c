/*
 * A suspending task that asks pageSelection to load text bounds for one index, passing block
 * along.
 */
package unnamed

class DelayedInvoker(
    private val pageSelection: PageSelection,
    private val index: Int,
    private val block: (Any?) -> Unit
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        pageSelection.loadTextBounds(index, block)
    }
}
