/*
 * Turns each incoming value into a downstream emission in one of two ways, chosen by mode: nonzero
 * wraps values with a running index, zero runs a per-value suspend action and then forwards the
 * value unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexingCollector(val mode: Byte) : FlowCollector<Any?> {
    // Holds the index counter in indexing mode, or the per-value action otherwise
    var counter: Any? = null
    lateinit var collector: FlowCollector<Any?>

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode.toInt() != 0) {
            val target = collector
            val holder = counter as IntValueHolder2
            val index = holder.value
            holder.value = index + 1
            // The index is read and incremented before this check, so a counter that has wrapped
            // past Int.MAX_VALUE to a negative value fails here instead of emitting a negative
            // index; starting from 0, the first value goes out as IndexedValue(0, value) and the
            // holder becomes 1.
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened")
            }
            target.emit(kotlin.collections.IndexedValue(index, value))
        } else {
            val target = collector
            (counter as suspend (Any?) -> Any?)(value)
            target.emit(value)
        }
    }
}
