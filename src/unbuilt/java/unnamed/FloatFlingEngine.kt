/*
 * Feeds vertical scroll and fling input into animator's state. Drag deltas move the offset
 * directly and report how far it moved, packed into a Long. Flings and settling hand the y
 * velocity to animator.animate, while the x component passes through unchanged.
 */
package unnamed

class FloatFlingEngine : ScrollConnection {

    lateinit var animator: FlingAnimator
    lateinit var velocityTracker: SettleSpec

    override suspend fun performFling(x: Long, y: Long): PackedVelocity {

        val velocityY = PackedVelocity.yOf(y)

        // Only the y velocity drives the animation; the result replaces y, and x is repacked as
        // given.
        val uMax = animator.animate(velocityTracker, velocityY)

        return PackedVelocity.box(VelocityFactory.pack(PackedVelocity.xOf(x), uMax))
    }

    override fun computeFlingDelta(resting: Int, distance: Long): Long {

        // lowest 32 bits
        val lowBits = distance and 0xFFFFFFFFL
        // Reinterprets the low 32 bits of the packed distance as a float.
        val x = Float.fromBits(
            lowBits.toInt()
        )

        // Only a negative delta with resting equal to 1 is handled: offsetFor gives the new
        // offset, its distance from the current offset is returned, and update stores the new
        // offset.
        return if (x < 0.0f && resting == 1) {

            val h = animator.state
            val w = h.offsetFor(x)
            val rx = w - h.offset()

            val scale = ScaleController
            val j = h.offsetState
            scale.update(j, w)

            packFloatToLong(rx)

        } else {
            0L
        }
    }

    override fun performScroll(source: Int, x: Long, y: Long): Long {

        // lowest 32 bits
        val lowBits = y and 0xFFFFFFFFL
        val f = Float.fromBits(
            lowBits.toInt()
        )

        return if (source == 1 && f != 0.0f) {

            val h = animator.state
            val value = h.offsetFor(f)
            val rx = (value - h.offset())

            val scale = ScaleController
            val j = h.offsetState
            scale.update(j, value)

            packFloatToLong(rx)

        } else {
            0L
        }
    }

    override suspend fun settle(x: Long): PackedVelocity {

        var consumed = x
        val h = animator.state
        val offsetY = PackedVelocity.yOf(x)
        val retval = h.offset()
        val retval2 = h.anchors()
        val endPosition = retval2.minOffset()

        // Animates only for negative velocity while the offset is still above the minimum anchor,
        // and then reports all of x as consumed; otherwise it reports zero.
        if (offsetY < 0.0f && (retval > endPosition)) {

            animator.animate(velocityTracker, offsetY)

        } else {
            consumed = 0L
        }

        return PackedVelocity.box(consumed)
    }

    companion object {

        fun packFloatToLong(value: Float): Long {
            // The raw bits of 0.0f are all zero, so the result holds only value's bits in the low
            // word; for example, 1.0f gives 0x3F800000.
            val long1 = 0.0f.toRawBits().toLong()
            val long2 = value.toRawBits().toLong()
            return long1 shl 32 or (long2 and 0xFFFFFFFFL)
        }
    }
}
