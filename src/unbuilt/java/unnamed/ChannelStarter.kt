/*
 * Sends the owner's current route through a flow to a visitor that holds the owner.
 */
package unnamed

internal class ChannelStarter(private val owner: RouteStack) {
    suspend fun start() {
        // The route is read only when the emit block runs, not when this lambda is made.
        val readRoute = { owner.currentRoute }
        Flows.create {
            emit(readRoute())
        }
            .collect(
                BinarySearchVisitor(
                    state = owner,
                ),
            )
    }
}
