package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal

/** A collector that cancels the previously launched task before launching a new one for a new value. */
class DragFinishedNotifier : CacheEntryRemover<Any?> {
    lateinit var previousTask: ObjectHolder
    lateinit var scope: IsA
    lateinit var block: suspend (Any?) -> Unit

    override suspend fun emit(value: Any?) {
        val previousTask = this.previousTask
        // Cancel any previously running task and wait for it to finish
        val task = previousTask.value as Task?
        if (task != null) {
            task.cancel(AnchoredDragFinishedSignal())
            // Waiting for the cancelled task means runs of block from this collector never
            // overlap.
            task.join()
        }

        // Start a new task
        val scope = this.scope
        val block = this.block
        // Stored so the next value can cancel this task.
        previousTask.value = Launcher.launch(scope, null, 4, { block(value) }, 1)
    }
}
