/*
 * Builds a SessionState holding the session and a fresh PageMutex, then runs a CollectWithTimeout
 * inside the pointer session.
 */
package unnamed

private suspend fun CoroutineScope3.runSession(
    session: PointerInputScope,
    request: ActionHandler3,
    block: (Any?) -> ActionItem,
) {
    val state = SessionState()
    state.session = session
    val mutex = PageMutex()
    state.mutex = mutex
    val collect =
        CollectWithTimeout(this, state, request, block, null)
    PointerInputUtils.runWithin2(session, collect)
}
