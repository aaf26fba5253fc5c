/*
 * Returns whatever loadFont on owner.Y yields for request, unchanged.
 */
package unnamed

class ExecuteSuspend(
    private val owner: n81,
    private val request: v60
) {
    suspend fun invoke(): Any? {
        return owner.Y.loadFont(request)
    }
}
