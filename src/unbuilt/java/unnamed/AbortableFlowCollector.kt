/*
 * Collects an upstream source into a downstream collector in one of two ways chosen by mode. A
 * nonzero mode runs upstream as a FlowProducer through a TakeWhileCollector that holds transform
 * as its predicate. Mode zero wraps the collector, a fresh BooleanValue and transform in an nsa
 * and hands that to upstream as a CollectingContinuation. Both upstream and transform must be set
 * before a is called.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortableFlowCollector(
    val mode: Byte
) : ArrayCollectorSource {
    lateinit var upstream: ArrayCollectorSource
    lateinit var transform: mbb

    override suspend fun a(collector: ResultMapper2) {
        if (mode != 0.toByte()) {
            val producer = upstream as FlowProducer
            val predicate = transform
            val takeCollector = TakeWhileCollector()
            takeCollector.predicate = predicate
            takeCollector.downstream = collector

            try {
                producer.produce(takeCollector)
            } catch (abortFlowException: AbortFlowException) {
                // Only an abort raised for this call's own takeCollector is swallowed; aborts that
                // belong to other collectors keep propagating.
                if (abortFlowException.U !== takeCollector) throw abortFlowException
                mfe.d(coroutineContext)
            }
        } else {
            val found = BooleanValue()
            val source = upstream as CollectingContinuation
            val action = transform as ddq

            val wrapper = nsa()
            wrapper.U = found
            wrapper.V = collector
            wrapper.W = action

            source.a(wrapper)
        }
    }
}
