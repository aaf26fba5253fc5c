/*
 * Suspends on the source's events and returns the first one whose time reaches the given event's
 * time plus the configured timeout.
 */
package unnamed

private suspend fun awaitTimeout(
        after: TouchPointer,
        durationPlus: FlowSource,
): TouchPointer {
    var event: TouchPointer
    val deadline: Long = after.timeMillis + durationPlus.viewConfig.timeoutMillis
    while (true) {
        event = durationPlus.awaitEvent() as TouchPointer
        if (event.timeMillis < deadline) {
            continue
        } else {
            break
        }
    }
    return event
}
