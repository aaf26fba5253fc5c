package unnamed

import kotlinx.coroutines.CoroutineScope

class InvokeContinuation(
    val receiver: FlowItem,
    val block: FlowEmitter,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The mode decides which item type the receiver is emitted as.
        if (mode != 0.toByte()) {
            // A nonzero mode requires a FlowItemA receiver; zero requires a FlowItemB. Any other
            // receiver throws ClassCastException.
            val typed = receiver as FlowItemA
            block.emit(typed)
        } else {
            val typed = receiver as FlowItemB
            block.emit(typed)
        }
    }
}
