/*
 * Stores state on owner.k first, then runs block with owner.l.
 */
package unnamed

class StateUpdateSuspend(
    private val block: suspend (j1o) -> Unit,
    private val owner: n1o
) {
    suspend fun invoke(state: uxn) {
        owner.k = state
        val target: j1o = owner.l
        block(target)
    }
}
