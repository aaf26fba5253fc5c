/*
 * Collects the delegate channel of source through Channel2.m, using a kr3 whose U holds list.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotListCollector(
    private val source: FlowEmitter,
    private val list: SnapshotStateList<*>
) {
    suspend fun invoke() {
        val channel = source.delegate
        val collector = kr3()
        collector.U = list
        Channel2.m(channel, collector)
    }
}
