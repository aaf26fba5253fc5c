/*
 * Bundles a coroutine scope, flow, handler and action so that run can hand them, with an input
 * scope, to GestureHelpers.trackGesture.
 */
package unnamed

import kotlin.jvm.functions.Function1

class CollectWithTimeout(
    private val scope: CoroutineScope3,
    private val flow: FlowSource,
    private val context: ActionHandler3,
    private val action: Function1<*, *>,
) {
    suspend fun run(source: InputEventScope) {
        GestureHelpers.trackGesture(source, scope, flow, context, action)
    }
}
