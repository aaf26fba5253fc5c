package unnamed

/**
 * A collector that only forwards a value to the downstream collector if its index is greater
 * than the index of the last forwarded value.
 */
class ChangeFilterCollector : CacheEntryRemover<IndexedItem> {
    lateinit var lastIndex: IntHolder
    lateinit var collector: CacheEntryRemover<Any?>

    override suspend fun emit(value: IndexedItem) {
        val lastIndex = this.lastIndex
        // Values whose index is not above the last forwarded one are dropped, so duplicates never
        // pass.
        if (value.index > lastIndex.value) {
            collector.emit(value.value) // Emit the value to the downstream collector
            // Advanced only after emit returns.
            lastIndex.value = value.index
        }
    }
}
