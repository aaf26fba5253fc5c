/*
 * Lazily yields every occupied key/value pair of a map by scanning its metadata longs, where each
 * long covers a group of eight slots. Set bits mark slots to read, and each one becomes a new
 * KeyValueEntry.
 */
package unnamed

class LongBitMapIterator(
    private val source: BitMapSource
) : suspend (EntryYieldScope) -> Unit {
    override suspend fun invoke(scope: EntryYieldScope) {
        val metadata = source.map.metadata
        // The final metadata long is not scanned, and a map with fewer than two longs yields
        // nothing.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            // One bit per slot of this group of eight whose control byte has its high bit clear.
            var slots = metadata[group].inv() and -9187201950435737472L
            while (slots != 0L) {
                // Each slot owns one byte, so bit position / 8 gives the slot inside the group;
                // for example, group 2 with lowest set bit 23 gives 16 + 2 = 18.
                val index = (group shl 3) + (slots.countTrailingZeroBits() ushr 3)
                val map = source.map
                val entry = KeyValueEntry()
                entry.key = map.keys[index]
                entry.value = map.values[index]
                scope.yieldValue(entry)
                // Clears the lowest set bit to move on to the next slot.
                slots = slots and (slots - 1L)
            }
            if (group == lastGroup) {
                break
            }
            group++
        }
    }
}
