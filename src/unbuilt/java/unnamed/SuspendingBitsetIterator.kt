/*
 * Emits to collector the value of each table slot whose control byte passes the mask, scanning
 * keys one 64-bit word (eight slots) at a time; the final word of keys is never scanned.
 */
package unnamed

internal suspend fun KeyedTableHolder.iterateSuspending(
    collector: ElementCollector,
) {
    val tab = table
    val vals: Array<Any?> =
        tab.values
    val ctrlArr: LongArray =
        tab.keys
    val last: Int = ctrlArr.size - 2
    if (last < 0) {
        return
    }
    var i: Int = 0
    // Selects the metadata bytes whose high bit is clear.
    var bits: Long =
        (ctrlArr[i].inv() and -9187201950435737472L)
    while (true) {
        while (bits != 0L) {
            val bi: Int = java.lang.Long.numberOfTrailingZeros(bits)
            // Bit bi lies in slot byte bi/8, so i=1, bi=23 reads vals[10].
            collector.emitElement(vals[(i shl 3) + (bi ushr 3)])
            bits = bits and (bits - 1)
        }
        if (i == last) {
            break
        }
        i++
        bits = (ctrlArr[i].inv() and -9187201950435737472L)
    }
}
