/*
 * Filters motion events, sends pointer offsets that pass a direction check on filter into the
 * textLayout channel as hpt events, and turns hpt events into velocity updates. a, b and c
 * delegate to transform. f negates each offset, maps it through transform and sends it when the
 * check passes. handleScrollEvent merges one event with any queued ones, feeds both into the
 * two-axis tracker and reports the velocity. textLayout, transform and filter must be set before f
 * or handleScrollEvent runs.
 */
package unnamed

class TextSelectionHandler(
    state: n1o,
    block: mbb,
    density: eu7
) : edi(state, block, density), eyn {
    lateinit var textLayout: vp3
    lateinit var transform: FloatLongOps
    lateinit var filter: Function1<*, *>
    var config: gbq? = null

    override fun a(value: Long): Long {
        val result: Long = transform.a(value)
        return result
    }

    override fun b(first: Long, second: Long): Long {
        val result: Long = transform.b(first, second)
        return result
    }

    override fun c(value: Long): Boolean {
        val flag: Boolean = transform.c(value)
        return flag
    }

    override fun d(event: MotionEventTracker2): Boolean {
        val code = event.d

        // Only codes 10, 11 and 12 are accepted, so 9 or 13 returns false.
        if (code != 10.toByte() && code != 11.toByte() && code != 12.toByte()) {
            return false
        }

        return true
    }

    override fun f(event: MotionEventTracker2): Boolean {
        val channel = textLayout
        val f = transform
        val g = filter
        val item = eg5.t(event.a) as cbl?
        if (item == null) {
            return d
        }
        val position = item.l
        // With code 10, when the position and every change are at zero offset, nothing is sent.
        if (event.d == 10.toByte() && isZeroOffset(position)) {
            val changes = item.b()
            if (changes.all { isZeroOffset((it as thc).d) }) {
                return d
            }
        }
        var handled = false
        for (entry in item.b()) {
            val change = entry as thc
            // XOR with NEGATE_MASK negates both halves, so packed (3f, -2f) becomes (-3f, 2f)
            // before transform maps it.
            val flipped = change.d xor NEGATE_MASK
            val mapped = f.a(flipped)
            if (ScrollDirectionUtils.a((g as npt).U, FloatLongOps.e(mapped))) {
                val failed = channel.g(hpt(flipped, change.a, false)) is ea4
                // handled turns true once any send returns something other than an ea4, and it
                // stays true after that.
                handled = !failed || handled
            }
        }
        val target = position xor NEGATE_MASK
        // Code 12 sends the position even when the direction check fails.
        val forceSend = event.d == 12.toByte()
        val mapped = f.a(target)
        if (ScrollDirectionUtils.a((g as npt).U, FloatLongOps.e(mapped)) || forceSend) {
            val failed = channel.g(hpt(target, item.b, forceSend)) is ea4
            handled = !failed || handled
        }
        // A true d always makes the result true.
        return handled || d
    }

    // Feeds the event and any queued ones into the velocity tracker, applies them, then reports the velocity.
    suspend fun handleScrollEvent(event: hpt) {
        val tracker = e
        val merged = unm()
        merged.U = event
        val time = event.b
        val delta = event.a
        // The high 32 bits go to tracker.a and the low 32 bits to tracker.b, both stamped with the
        // event's time.
        tracker.a.a(time, Float.fromBits((delta shr 32).toInt()))
        tracker.b.a(time, Float.fromBits((delta and 0xffffffffL).toInt()))
        val pending = drainPending(textLayout)
        if (pending != null) {
            val pendingTime = pending.b
            val pendingDelta = pending.a
            tracker.a.a(pendingTime, Float.fromBits((pendingDelta shr 32).toInt()))
            tracker.b.a(pendingTime, Float.fromBits((pendingDelta and 0xffffffffL).toInt()))
            // The new event and the queued ones are folded into one, so jpt receives a single
            // combined event.
            merged.U = (merged.U as hpt).a(pending)
        }
        g(jpt(this, merged, null))
        // Velocity is read only after the current and pending samples have both been added.
        b(pnu.a(FloatPacking.a(tracker.a.b(), tracker.b.b())))
    }

    companion object {
        // Flips the sign bit of both packed float halves.
        private const val NEGATE_MASK = -0x7fffffff80000000L

        @JvmStatic
        fun isZeroOffset(packed: Long): Boolean {
            // Both halves must compare equal to 0f; float comparison treats -0f as equal to 0f, so
            // negative zeros count too.
            return Float.fromBits((packed shr 32).toInt()) == 0f &&
                Float.fromBits((packed and 0xffffffffL).toInt()) == 0f
        }

        // Merges all events currently queued in the channel.
        @JvmStatic
        fun drainPending(channel: vp3): hpt? {
            val source = gpt()
            source.U = channel
            var merged: hpt? = null
            // Queued events are folded in order with hpt.a, the earlier one as receiver; an empty
            // queue returns null.
            val iterator = xjo.a(idi(source, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as hpt
                if (merged != null) {
                    next = merged.a(next)
                }
                merged = next
            }
            return merged
        }
    }
}
