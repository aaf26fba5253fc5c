/*
 * Runs callback with this owner, wrapped in a block, under workContext.
 */
package unnamed

suspend fun ContextOwner.showDialog(callback: (ContextOwner) -> Unit) {

    val fragment = ExecuteBlockContinuation(callback, null, 2)

    CollectBlock.withContext(workContext(), fragment)
}
