/*
 * Converts mouse-wheel events into deltas, queues them on anchors, and once input goes quiet
 * reports a release velocity to onStopped. onPointerScroll produces the deltas: it sums a batch,
 * scales it by the platform scroll factors and offers it to the channel. settleFling consumes
 * them: it feeds each delta into per-axis velocity trackers and keeps runScroll open while new
 * deltas arrive within the timeout. It then reports either the tracked velocity or one derived
 * from the leftover distance. Every lateinit field must be assigned before either method runs.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds

/**
 * Turns mouse wheel input into scrolling and hands the tracked velocity on once the wheel stops.
 */
class ScrollFlingController(
    host: ScrollHost,
    onStopped: suspend (ScrollVelocity) -> Unit,
    policy: ScrollPolicy,
) : FlingDecay(host, onStopped, policy), FlingBase {
    lateinit var decay: FloatLongOps
    lateinit var viewConfigHolder: ViewConfigHolder
    lateinit var onSettled: (Float) -> Boolean
    lateinit var anchors: Channel<MouseWheelScrollDelta>
    lateinit var velocityTracker: VelocityTracker2

    override fun mapOffset(offset: Long): Long = decay.mapOffset(offset)

    override fun mapDelta(offset: Long, delta: Long): Long = decay.mapDelta(offset, delta)

    override fun isWithinBounds(offset: Long): Boolean = decay.isWithinBounds(offset)

    override fun onPointerScroll(tracker: MotionEventTracker2): Boolean {
        val vc: ViewConfiguration = viewConfigHolder.viewConfig
        val vScale = -vc.scaledVerticalScrollFactor
        val hScale = -vc.scaledHorizontalScrollFactor

        val changes = tracker.events
        var velocity = ScrollOffset(0L)
        for (t in changes) velocity += t.scrollDelta
        val packed = velocity.packedValue

        // Scale by the platform scroll factors and pack x/y back into one value
        val scaledX = Float.fromBits((packed shr 32).toInt()) * hScale
        val scaledY = Float.fromBits((packed and 0xffffffffL).toInt()) * vScale
        // X's raw float bits go in the high 32 bits and y's in the low 32, the layout settleFling
        // unpacks. Masking y stops a negative float's sign extension from overwriting x.
        val vHs = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        val curVel = decay.mapOffset(vHs)
        // Only when onSettled accepts the mapped value is the delta queued, stamped with the last
        // event's time. The return value then says whether the channel took it.
        return if (onSettled(decay.toFloat(curVel))) {
            anchors.trySend(MouseWheelScrollDelta(vHs, changes.last().uptimeMillis)).isSuccess
        } else {
            defaultHandled
        }
    }

    suspend fun settleFling(
        last: MouseWheelScrollDelta,
        fixedV: Float,
        fixedH: Float,
    ) {
        val trackers = axisTrackers
        var settledAt = last
        trackers.x.addDataPoint(last.timeMillis, Float.fromBits((last.value shr 32).toInt()))
        trackers.y.addDataPoint(last.timeMillis, Float.fromBits((last.value and 0xffffffffL).toInt()))

        // Fold in the deltas that are already queued
        val anchor = mergeAnchors(anchors)
        if (anchor != null) {
            trackers.x.addDataPoint(anchor.timeMillis, Float.fromBits((anchor.value shr 32).toInt()))
            trackers.y.addDataPoint(anchor.timeMillis, Float.fromBits((anchor.value and 0xffffffffL).toInt()))
            settledAt = settledAt.merge(anchor)
        }

        var distanceLeft = decay.mapOffset(settledAt.value)
        // When the merged distance is already within bounds, the method returns without calling
        // onStopped.
        if (decay.isWithinBounds(distanceLeft)) return

        var consumed = decay.zero()

        // Waits for the next wheel delta and restarts from it; false when none arrives in time
        suspend fun settleAfterDelay(timeoutMillis: Long): Boolean {
            // A negative timeout means no waiting, so the runScroll loop ends after a single
            // check.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis.milliseconds) {
                anchors.receive()
            } ?: return false

            val time = next.timeMillis
            val value = next.value
            settledAt = MouseWheelScrollDelta(value, time)
            distanceLeft = decay.mapOffset(value)
            consumed = decay.zero()
            trackers.x.addDataPoint(time, Float.fromBits((value shr 32).toInt()))
            trackers.y.addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
            // Each arrival replaces the remaining distance with that delta alone instead of adding
            // to it. Waiting goes on only while the distance stays out of bounds.
            return !decay.isWithinBounds(distanceLeft)
        }

        runScroll {
            // fixedV serves as the wait timeout in milliseconds; its fractional part is truncated.
            while (settleAfterDelay(fixedV.toLong())) {
                // Keep the gesture open while further deltas arrive in time
            }
        }

        var settledWith = velocityOf(trackers.x.calculateVelocity(), trackers.y.calculateVelocity())

        if (settledWith.packedValue == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by fixedH
            val speed = min(decay.magnitude(distanceLeft) / 100f, fixedH)
            val settleVelocity = decay.toFloat(decay.scaled(decay.scaled(decay.normalized(distanceLeft), speed), 1000f))
            settledWith = if (settleVelocity == 0f) {
                ScrollVelocity(0L)
            } else if (decay.isVertical.get()) {
                velocityOf(0f, settleVelocity)
            } else {
                velocityOf(settleVelocity, 0f)
            }
        }

        // onStopped receives either the tracked velocity or the derived one, which is zero when
        // the derived speed is zero.
        onStopped(settledWith)
    }

    companion object {
        @JvmStatic
        fun mergeAnchors(anchors: Channel<MouseWheelScrollDelta>): MouseWheelScrollDelta? {
            var curVp: MouseWheelScrollDelta? = null
            val pending = iterator {
                while (true) yield(anchors.tryReceive().getOrNull() ?: break)
            }
            while (pending.hasNext()) {
                val vp = pending.next()
                curVp = if (curVp != null) curVp.merge(vp) else vp
            }
            return curVp
        }
    }
}
