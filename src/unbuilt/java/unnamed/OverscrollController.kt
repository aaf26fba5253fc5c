/*
 * Turns scroll deltas and fling velocities into stretch on a set of Android edge effects, using
 * the container size and pointer offset it holds. A size change resizes every effect, swapping
 * width and height for the rotated left and right ones, and releases them unless the old size was
 * zero. The pull methods scale a pixel delta into a fraction of the container, hand it to one edge
 * and scale the result back to pixels. fling lets stretched edges take opposing velocity, passes
 * the rest to the given fling, pushes what is left into the edge it runs into, then releases
 * edges.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.takeOrElse
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * Drives the four edge effects of an overscroll container: pulling, flinging,
 * releasing and resizing them.
 */
class OverscrollController {

    /**
     * Only Offset.Unspecified makes stretchRatio fall back to the centre; the default Zero is a
     * real position at the top-left corner.
     */
    var offset: Offset = Offset.Zero
    /**
     * Zero is read by updateSize as never sized, so the first real size does not release the
     * edges.
     */
    var size: Size = Size.Zero
    var previousSize: IntSize = IntSize.Zero
    /**
     * Gates resetAnimationState, which writes into animationState only while this is set.
     */
    var isAnimating = false
    var isAbsorbing = false
    /**
     * Has to be assigned before resetAnimationState runs with isAnimating set, or the lateinit
     * access throws.
     */
    lateinit var animationState: MutableState<Unit>

    lateinit var edges: EdgeEffectSet
    /**
     * Passed through to absorbVelocity during a fling.
     */
    lateinit var spec: Density
    lateinit var scope: OverscrollScope

    fun updateSize(newSize: Size) {
        // For example, Zero to 1080x1920 only resizes the effects, while 1080x1920 to 1920x1080
        // resizes them and then releases them.
        val wasZero = size == Size.Zero
        val unchanged = newSize == size
        size = newSize

        if (!unchanged) {
            // Rounded to whole pixels, so 1079.6 becomes 1080.
            val w = newSize.width.roundToInt()
            val h = newSize.height.roundToInt()

            // Update the cached dimensions in EdgeEffectSet.
            // Left and right effects are rotated, so their width and height are swapped.
            edges.size = IntSize(w, h)

            edges.top?.setSize(w, h)
            edges.bottom?.setSize(w, h)
            edges.left?.setSize(h, w)
            edges.right?.setSize(h, w)
            edges.topCorner?.setSize(w, h)
            edges.bottomCorner?.setSize(w, h)
            edges.leftCorner?.setSize(h, w)
            edges.rightCorner?.setSize(h, w)
        }
        // A first sizing from Zero or an unchanged size leaves the edges alone.
        if (!wasZero && !unchanged) {
            releaseEdges()
        }
    }

    /**
     * Releases only the four side edges, not the corner effects, and writes animationState if any
     * side is still moving afterwards.
     */
    fun releaseEdges() {
        var released = false

        edges.top?.let {
            it.onRelease()
            // The first present edge sets the flag outright; each later one can only turn it on.
            released = !it.isFinished
        }

        edges.bottom?.let {
            it.onRelease()
            released = !it.isFinished || released
        }

        edges.left?.let {
            it.onRelease()
            released = !it.isFinished || released
        }
        edges.right?.let {
            it.onRelease()
            released = !it.isFinished || released
        }

        if (released) {
            resetAnimationState()
        }
    }

    fun resetAnimationState() {
        if (isAnimating) {
            animationState.value = Unit
        }
    }

    suspend fun fling(
        velocity: Velocity,
        doFling: suspend (Velocity) -> Velocity
    ) {
        // Nothing can stretch in an empty container, so the fling passes straight through
        if (size.isEmpty()) {
            doFling(velocity)
            return
        }

        // --- Absorb Velocity (Visual feedback) ---
        // Stretched edges take the part of the fling that moves back against them.
        val absorbedX = if (EdgeEffectSet.isStretched(edges.left) && velocity.x < 0f) {
            // Whatever absorbVelocity returns is subtracted from the velocity before doFling; if
            // it returned all of a -800 x velocity, the fling would get 0 on x.
            absorbVelocity(edges.leftEdge(), velocity.x, size.width, spec)
        } else if (EdgeEffectSet.isStretched(edges.right) && velocity.x > 0f) {
            -absorbVelocity(edges.rightEdge(), -velocity.x, size.width, spec)
        } else 0f

        val absorbedY = if (EdgeEffectSet.isStretched(edges.top) && velocity.y < 0f) {
            absorbVelocity(edges.topEdge(), velocity.y, size.height, spec)
        } else if (EdgeEffectSet.isStretched(edges.bottom) && velocity.y > 0f) {
            -absorbVelocity(edges.bottomEdge(), -velocity.y, size.height, spec)
        } else 0f

        val newVelocity = Velocity(absorbedX, absorbedY)
        // Any absorbed velocity means an edge is now moving back, so animationState is written.
        if (newVelocity != Velocity.Zero) {
            resetAnimationState()
        }

        val available = velocity - newVelocity
        val consumed = doFling(available)

        val leftOverVelocity = available - consumed

        // Cleared on every non-empty fling, whether or not anything was absorbed.
        isAbsorbing = false

        // --- Absorb leftover velocity ---
        // Whatever the fling did not use runs into the edge in its direction.
        if (leftOverVelocity.x > 0f) {
            // Positive leftover x goes into the left edge and negative into the right edge; y does
            // the same with top and bottom.
            val absorbEffect = edges.leftEdge()
            val leftOverX = leftOverVelocity.x.roundToInt()
            // From API 31 the leftover is always absorbed; below that an effect still animating is
            // left as it is.
            if (Build.VERSION.SDK_INT >= 31) {
                absorbEffect.onAbsorb(leftOverX)
            } else if (absorbEffect.isFinished) {
                absorbEffect.onAbsorb(leftOverX)
            }
        } else if (leftOverVelocity.x < 0f) {
            val absorbEffect = edges.rightEdge()
            // The minus applies after roundToInt, so a leftover of -700.4 rounds to -700 and
            // passes 700, keeping the value positive.
            val leftOverX = -leftOverVelocity.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                absorbEffect.onAbsorb(leftOverX)
            } else if (absorbEffect.isFinished) {
                absorbEffect.onAbsorb(leftOverX)
            }
        }

        if (leftOverVelocity.y > 0f) {
            val absorbEffect = edges.topEdge()
            val leftOverY = leftOverVelocity.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                absorbEffect.onAbsorb(leftOverY)
            } else if (absorbEffect.isFinished) {
                absorbEffect.onAbsorb(leftOverY)
            }
        } else if (leftOverVelocity.y < 0f) {
            val absorbEffect = edges.bottomEdge()
            val leftOverY = -leftOverVelocity.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                absorbEffect.onAbsorb(leftOverY)
            } else if (absorbEffect.isFinished) {
                absorbEffect.onAbsorb(leftOverY)
            }
        }

        // Runs after the leftover has been absorbed, so edges stretched in this fling are released
        // at once.
        releaseEdges()
    }

    /** The pointer position (or the centre when unknown) as a fraction of the container size. */
    val stretchRatio: Offset
        get() {
            // With size 1000x2000 and offset (250, 500) this gives (0.25, 0.25); a zero width or
            // height yields a non-finite ratio.
            val position = offset.takeOrElse { size.center }
            return Offset(
                x = position.x / size.width,
                y = position.y / size.height
            )
        }

    /**
     * Below API 31 every edge counts as 0, so this is always false there; an absent edge counts as
     * inactive.
     */
    fun hasActiveEdge(): Boolean {
        return (edges.top?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(it) else 0f) != 0f } ?: false ||
                edges.bottom?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(it) else 0f) != 0f } ?: false ||
                edges.left?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(it) else 0f) != 0f } ?: false ||
                edges.right?.let { (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(it) else 0f) != 0f } ?: false)
    }

    fun pullLeftEdge(overscroll: Offset): Float {
        val rY = stretchRatio.y
        // A 50 px delta in a 1000 px wide container becomes 0.05.
        val oX = overscroll.x / size.width
        val effect = edges.leftEdge()
        val ret = effect.let {
            if (Build.VERSION.SDK_INT >= 31) {
                // The left effect is rotated, so the displacement along it is measured from the
                // bottom as 1 - rY.
                EdgeEffectApi31.onPullDistance(it, oX, 1 - rY)
            } else {
                it.onPull(oX, 1 - rY)
                // Below API 31 the whole fraction is treated as used, so the full delta comes
                // back.
                oX
            }
        } * size.width

        // Always false below API 31, so there the scaled result is returned.
        val isStillStretched =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) != 0f
            else false

        // While the edge stays stretched the whole delta is reported
        if (isStillStretched) {
            return overscroll.x
        }

        return ret
    }

    fun pullTopEdge(overscroll: Offset): Float {
        val rX = stretchRatio.x
        val oY = overscroll.y / size.height
        val effect = edges.topEdge()

        val ret = effect.let {
            if (Build.VERSION.SDK_INT >= 31) {
                // The top edge is not rotated, so the horizontal ratio is used as it is.
                EdgeEffectApi31.onPullDistance(it, oY, rX)
            } else {
                it.onPull(oY, rX)
                oY
            }
        } * size.height

        val isStillStretched =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) != 0f
            else false

        if (isStillStretched) {
            return overscroll.y
        }

        return ret
    }

    fun pullBottomEdge(overscroll: Offset): Float {
        val rX = stretchRatio.x
        val oY = overscroll.y / size.height
        val effect = edges.bottomEdge()

        // The delta goes in negated and the result comes out negated; -40 px in a 2000 px tall
        // container sends 0.02 to the effect and returns -40 when all of it is used.
        val ret = -effect.let {
            if (Build.VERSION.SDK_INT >= 31) {
                // The displacement is flipped to 1 - rX for the bottom edge, while the top edge
                // uses rX directly.
                EdgeEffectApi31.onPullDistance(it, -oY, 1 - rX)
            } else {
                it.onPull(-oY, 1 - rX)
                -oY
            }
        } * size.height

        val isStillStretched =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) != 0f
            else false

        if (isStillStretched) {
            return overscroll.y
        }

        return ret
    }

    fun pullRightEdge(overscroll: Offset): Float {
        val rY = stretchRatio.y
        val oX = overscroll.x / size.width
        val effect = edges.rightEdge()

        val ret = -effect.let {
            if (Build.VERSION.SDK_INT >= 31) {
                // Uses rY unflipped, where the left edge uses 1 - rY, because the two rotated
                // effects face opposite ways.
                EdgeEffectApi31.onPullDistance(it, -oX, rY)
            } else {
                it.onPull(-oX, rY)
                -oX
            }
        } * size.width

        val isStillStretched =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.distance(effect) != 0f
            else false

        if (isStillStretched) {
            return overscroll.x
        }

        return ret
    }
}
