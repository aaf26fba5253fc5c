package unnamed

import android.content.Context

/** Reports the result to [JoinCallbacks] with its [Context], then runs the next action with the same arguments. */
class ContextAwareAction(
    private val callbacks: JoinCallbacks,
    private val next: suspend (RemoveResult, Context) -> Unit,
) : suspend (RemoveResult, Context) -> Unit {

    override suspend fun invoke(c: RemoveResult, context: Context) {
        // Callbacks see completion before next runs, even if next later throws.
        callbacks.onCompleted(c, context)
        next(c, context)
    }
}
