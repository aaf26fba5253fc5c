package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a pointer handler that watches events in the [LaunchPhase.Main] pass. For pointers of type 2,
 * event kind 4 launches [ComponentState.show] in [scope] and event kind 5 hides [owner].
 */
fun mainStateCollector(
    scope: CoroutineScope,
    owner: ComponentState,
): suspend PointerAwaitScope.() -> Nothing = {
    while (true) {
        val event = awaitEvent(LaunchPhase.Main)
        // Only the first pointer's type is checked; an empty event list throws here.
        if (event.events[0].pointerType == 2) {
            val kind = event.kind
            if (kind == 4.toByte()) {
                // show is launched so this loop keeps receiving events while it suspends. hide
                // runs inline.
                scope.launch { owner.show() }
            } else if (kind == 5.toByte()) {
                owner.hide()
            }
        }
    }
}
