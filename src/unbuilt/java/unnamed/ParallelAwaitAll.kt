package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

internal class ParallelAwaitAll(
    private val flows: Array<DataFlow>,
    private val onComplete: suspend (ResultMapper2, Array<Any?>) -> Unit,
    private val collector: ResultMapper2,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        val numFlows = flows.size
        // With no flows there is nothing to combine, so onComplete is never called.
        if (numFlows == 0) return

        val results = arrayOfNulls<Any>(numFlows)
        // The marker shows a slot has never received a value; completedCount drops once per slot,
        // on its first value.
        Arrays.fill(results, 0, numFlows, FlowMarkers.UNINITIALIZED_MARKER)

        val channel = ChannelFactory.create(numFlows, 0, 6)

        // Shared by all children to count the flows still running
        val completed = AtomicInteger(numFlows)

        // One child per flow, each sending its indexed values into the channel
        for (index in 0 until numFlows) {
            CoroutineLaunchers.launch(scope, null, 0, FlowSlotCollector(flows, index, completed, channel, null), 3)
        }

        val lastReceivedRound = ByteArray(numFlows)
        var completedCount = numFlows
        // The round number is a byte and wraps; it starts at 1 so the zero-filled array matches no
        // slot in the first round.
        var index = 1.toByte()

        while (true) {
            var received: Any? = channel.receiveCatching().holder
            if (received is ChannelFailure) received = null
            // A failed or closed receive ends the loop.
            var msg = received as IndexedEntry? ?: return // Closed
            while (true) {
                val n = msg.index
                val old = results[n]
                results[n] = msg.value
                if (old === FlowMarkers.UNINITIALIZED_MARKER) {
                    completedCount--
                }
                // This slot already changed in the current round; emit before taking more
                if (lastReceivedRound[n] == index) {
                    break
                }
                lastReceivedRound[n] = index
                // Values already queued are drained without suspending, so several updates fold
                // into one emission.
                var pending: Any? = channel.tryReceive().holder
                if (pending is ChannelFailure) pending = null
                msg = pending as IndexedEntry? ?: break
            }
            // Emit only once every flow has produced a value
            if (completedCount == 0) {
                onComplete(collector, results)
            }
            index++
        }
    }
}
