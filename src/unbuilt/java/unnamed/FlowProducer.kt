/*
 * Adapts a subscription source into a shared source by wrapping each collector, together with the
 * stored transform, in a SafeCoroutineRunner before handing it on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowProducer<T> : SharedSource<T> {
    lateinit var subscriber: SubscriptionSource<T>
    lateinit var transform: suspend FlowCollector<T>.() -> Unit

    override suspend fun produce(collector: FlowCollector<T>): Nothing {
        subscriber.produce(SafeCoroutineRunner<T>().also {
            it.delegate = collector
            it.transform = transform
        })
    }

    override fun getSources(): List<Any?> = subscriber.getSources()
}
