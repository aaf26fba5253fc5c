/*
 * Sets the holder's scroll-in-progress flag while block runs and clears it in finally, so the flag
 * resets even on exception or cancellation.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

class LoadingStateCoroutine(
    val holder: ScrollableStateImpl,
    val block: suspend (UnitValue) -> Any?
) {

    suspend fun run(scope: UnitValue) {
        val state: ParcelableSnapshotMutableState<Boolean> = holder.isScrollInProgressState
        state.value = true
        try {
            block(scope)
        } finally {
            state.value = false
        }
    }
}
