/*
 * Walks the table's control words one 64-bit group at a time, checks each byte of a group, and
 * passes the slot key at the same position to emit when that byte is below 128. Groups whose whole
 * word fails the mask test are skipped without a byte check. The last control word is never read,
 * and the last group read checks only seven bytes.
 */
package unnamed

/**
 * Yields every occupied slot of the table's backing array.
 */
class ControlByteScanner(
    val table: ControlByteTable
) {

    suspend fun scan(emit: suspend (Any?) -> Unit) {
        val slots = table.slots
        val slotKeys = slots.elements
        val controlBytes = slots.metadata
        // With fewer than two control words there is nothing to scan, so it returns at once.
        val lastMetadataIndex = controlBytes.size - 2
        if (lastMetadataIndex < 0) return

        var i = 0
        while (true) {
            val word = controlBytes[i]
            // skip groups that hold no full slot
            if (word.inv().shl(7).and(word).and(-9187201950435737472L) != -9187201950435737472L) {
                // Gives 8 bytes for every group before the last scanned one and 7 for the last
                // one: with last = 3 and i = 1, (1 - 3).inv() = 1, ushr 31 gives 0, so 8; with i =
                // 3, 0.inv() = -1, ushr 31 gives 1, so 7.
                val bitCount = ((i - lastMetadataIndex).inv() ushr 31).let { 8 - it }
                for (j in 0 until bitCount) {
                    if (word.shr(j * 8).and(255L) < 128L) {
                        // Group i covers slots i * 8 to i * 8 + 7, so byte j of group 2 maps to
                        // slot 16 + j.
                        emit(slotKeys[(i shl 3) + j])
                    }
                }
                if (bitCount != 8) return
            }
            if (i == lastMetadataIndex) return
            i++
        }
    }
}
