/*
 * Walks the slots of a KeySetView2's backing table as a resumable sequence body and yields each
 * selected element through a ValueYielder. call makes a fresh copy bound to the same owner and
 * iterator via createWith, which stores the yielder in scope, and then runs invokeSuspend. Before
 * each yield, invokeSuspend copies its loop locals into the saved fields and sets resumed. The
 * next resume restores those fields and carries on after the slot it just yielded.
 */
package unnamed

class BitSetIterator(
    @JvmField val owner: KeySetView2,
    @JvmField val iterator: RemovableIterator,
    completion: ContinuationHandle?,
) : RestrictedCoroutineLambda(completion), BinaryFunction {
    @JvmField
    var savedIterator: RemovableIterator? = null

    @JvmField
    var savedOwner: KeySetView2? = null

    @JvmField
    var savedMetadata: LongArray? = null

    @JvmField
    var savedLastGroup = 0

    @JvmField
    var savedGroup = 0

    @JvmField
    var savedWord = 0L

    @JvmField
    var savedBits = 0L

    @JvmField
    var resumed = false

    @JvmField
    var scope: ContinuationHandle? = null

    override fun call(receiver: Any?, continuation: Any?): Any? {
        val yielder = receiver as ValueYielder?
        return (createWith(continuation as ContinuationHandle?, yielder) as BitSetIterator).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val next = BitSetIterator(owner, iterator, completion)
        next.scope = value as ContinuationHandle?
        return next
    }

    // Scans each metadata word for occupied slots and yields their elements one at a time.
    override fun invokeSuspend(result: Any?): Any? {
        val yielder = this.scope as ValueYielder?
        val c0 = resumed
        var bits: Long
        var word: Long
        var group: Int
        val lastGroup: Int
        val metadata: LongArray?
        val keySet: KeySetView2?
        val cursor: RemovableIterator?
        var mask: Long
        if (c0) {
            if (!c0) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restores the scan position that was stored just before the last yield.
            bits = savedBits
            word = savedWord
            group = savedGroup
            lastGroup = savedLastGroup
            metadata = savedMetadata
            keySet = savedOwner
            cursor = savedIterator
            ResultChecks.throwOnFailure(result)
            // Drops the slot that was yielded last.
            mask = bits - 1L
        } else {
            ResultChecks.throwOnFailure(result)
            keySet = owner
            metadata = keySet.backing.metadata
            // Words 0 through size - 2 are scanned, so a metadata array with fewer than two words
            // yields nothing and the body finishes at once with Unit.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return UnitValue.INSTANCE
            }
            cursor = iterator
            group = 0
            word = metadata[group]
            bits = word.inv()
            // Set bits of the inverted word that survive the constant mask mark the slots whose
            // elements are yielded.
            mask = -9187201950435737472L
        }
        while (true) {
            val current = bits and mask
            if (current != 0L) {
                // Each word covers eight slots, and the trailing-zero count divided by 8 picks the
                // slot within it; for example, group 2 with 23 trailing zeros gives 16 + 2 = 18.
                val index = (group shl 3) + (java.lang.Long.numberOfTrailingZeros(current) ushr 3)
                // The slot index is written to the shared iterator before the element is yielded.
                cursor!!.lastIndex = index
                val element = keySet!!.backing.elements[index]
                this.scope = yielder
                savedIterator = cursor
                savedOwner = keySet
                savedMetadata = metadata
                savedLastGroup = lastGroup
                savedGroup = group
                savedWord = word
                // savedBits still contains the slot being yielded; on resume, bits - 1 under the
                // mask clears that lowest set bit.
                savedBits = current
                resumed = true
                yielder!!.yieldValue(this, element)
                return SuspensionMarker.COROUTINE_SUSPENDED
            }
            // The scan stops after lastGroup, so the final metadata word is never read.
            if (group == lastGroup) {
                break
            }
            group++
            word = metadata!![group]
            bits = word.inv()
            mask = -9187201950435737472L
        }
        return UnitValue.INSTANCE
    }
}
