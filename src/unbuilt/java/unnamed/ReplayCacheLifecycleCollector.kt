/*
 * Turns a subscriber count into sharing commands: a positive count starts sharing; otherwise it
 * emits STOP and then waits before resetting the replay cache.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

public class ReplayCacheLifecycleCollector(private val owner: WhileSubscribedStrategy) {
    public suspend fun collect(resultMapper: FlowCollector<SharingCommand>, replayCount: Int) {
        if (replayCount > 0) {
            resultMapper.emit(SharingCommand.START)
        } else {
            kotlinx.coroutines.delay(0)
            resultMapper.emit(SharingCommand.STOP)
            // delay(Long.MAX_VALUE) keeps the coroutine suspended until it is cancelled.
            kotlinx.coroutines.delay(Long.MAX_VALUE)
            resultMapper.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
