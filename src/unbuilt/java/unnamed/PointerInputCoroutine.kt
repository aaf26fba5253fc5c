/*
 * Runs the owner's invoke with the owner's handler as receiver.
 */
package unnamed

suspend fun PointerInputCoroutine(owner: PointerInputOwner) {
    with(owner.handler) { owner.invoke() }
}
