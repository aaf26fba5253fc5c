/*
 * Snaps the list's scroll state to the index passed as channel, inside a default-mode scroll.
 */
package unnamed

suspend fun ContextSwitchJob(msg: ListHost, channel: Int) {
    val state = msg.listController.scrollState
    state.scroll(UserInputMode.Default) { state.snapToIndex(channel) }
}
