package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortingCollector : FlowCollector<Any?> {
    lateinit var upstream: suspend (Any?) -> Any?
    lateinit var target: StateHolder

    // Stores the first value the predicate accepts and stops the flow.
    override suspend fun emit(v: Any?) {
        if (upstream(v) as Boolean) {
            target.value = v
            // The value is stored before aborting, because the exception carries this collector as
            // its owner.
            throw AbortFlowException(this)
        }
    }
}
