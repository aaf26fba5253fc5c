/*
 * Asks the initiator whether to show activity logs and, if it agrees, reports a SearchResponse
 * holding the empty request. A refusal becomes a CancellationException, which goes to handleError
 * like any other exception.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

internal suspend fun showActivityLogs(joinCallbacks: JoinCallbacks, context: Context) {
    try {
        if (joinCallbacks.initiator.invoke(EmptyRequest.INSTANCE) as Boolean) {
            val result = SearchResponse()
            result.request = EmptyRequest.INSTANCE
            joinCallbacks.handleSuccess(result, context)
            return
        }
        throw CancellationException("onInitiated(ShowActivityLogs) returned false")
    } catch (e: Exception) {
       joinCallbacks.handleError(EmptyRequest.INSTANCE, e)
    }
}
