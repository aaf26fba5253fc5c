/*
 * Runs producerBlock on the input and emits its result into the collector.
 */
package unnamed

class ConsumeFlowCoroutine(val producerBlock: suspend (Any?) -> Any?) {

    suspend fun run(flow: ValueCollector, input: Any?) {
        flow.emit(producerBlock(input))
    }
}
