/*
 * Scrolls a container so that requested rectangles become visible. It keeps a queue of pending
 * bring-into-view requests and drives at most one animation at a time. bringIntoView suspends
 * callers and orders their requests in requestQueue by how their bounds nest, cancelling entries
 * that no longer overlap. computeScrollDelta later picks one queued rect, or the focused bounds
 * while trackingFocus is set, and turns it into a scroll distance. Sizes and offsets are packed
 * Longs whose high 32 bits go with left/right and whose low 32 bits go with top/bottom.
 * onRemeasured records viewportSize and, when the viewport shrinks, can start an animation that
 * keeps the focused rect visible.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BringIntoViewNode : ModifierNode(),
    ComposeNodeRef,
    RemeasureAwareNode {
    /**
     * Read through EnumOrdinals.ordinal: ordinal 0 measures along top/bottom and the low half of
     * packed values, and ordinal 1 along left/right and the high half. Any other ordinal reaches
     * Failures.noWhenBranch, after which the callers return zero.
     */
    var orientation: Int = 0
    var scrollingLogic: ScrollingLogic? = null
    var reverseDirection: Boolean = false
    var bringIntoViewSpec: CustomBringIntoViewSpec? = null
    /**
     * Must be assigned before onRemeasured handles a shrink, and before computeScrollDelta runs
     * with trackingFocus set, or the lateinit access throws.
     */
    lateinit var focusedBounds: () -> FloatRect?
    lateinit var requestQueue: BringIntoViewRequestQueue
    /**
     * Set by onRemeasured when a shrink pushes the focused rect out of view. While it is set,
     * computeScrollDelta falls back to focusedBounds when no queued request has bounds, and
     * onRemeasured starts no further tracking.
     */
    var trackingFocus: Boolean = false
    /**
     * Packed size from the latest onRemeasured; getSizeOrZero reports it as 0 when it equals -1L.
     */
    var viewportSize: Long = 0
    /**
     * Gates launchAnimation: bringIntoView and onRemeasured start an animation only while this is
     * false, and launchAnimation throws if it is true.
     */
    var animationRunning: Boolean = false

    // True when the rect needs no scrolling along either axis.
    fun isCloseEnough(rect: FloatRect, containerSize: Long = getSizeOrZero(), offset: Long = 0L): Boolean {
        val scrollOffset = computeScrollOffset(rect, containerSize, offset)
        // Each half of the packed result holds a float's raw bits. computeScrollOffset fills only
        // the half for the current axis, so the other half decodes as 0.0f and always passes. A
        // distance of 0.4 on the axis counts as close enough, 0.6 does not.
        return Math.abs(java.lang.Float.intBitsToFloat((scrollOffset shr 32).toInt())) <= 0.5f &&
            Math.abs(java.lang.Float.intBitsToFloat((scrollOffset and 4294967295L).toInt())) <= 0.5f
    }

    /**
     * Suspends until the rect supplied by [container] has been scrolled into view. The request is
     * queued by overlap with the pending ones; it returns at once when nothing needs scrolling.
     */
    suspend fun bringIntoView(container: () -> FloatRect?) {
        val targetRect = container()
        // A null rect, or one that is already in view, returns without suspending or queueing.
        if (targetRect != null && !isCloseEnough(targetRect)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = BringIntoViewRequest()
                request.boundsProvider = container
                request.continuation = continuation
                val containerScope = requestQueue
                val childBounds = containerScope.requests
                // The bounds are read again inside the suspension; if they are now null, the
                // caller is resumed at once and nothing is queued.
                val targetFrame = container()
                if (targetFrame != null) {
                    val cancellationHandler = RequestCancellationHandler()
                    cancellationHandler.queue = containerScope
                    cancellationHandler.request = request
                    // Registered before the request is placed, so cancelling the caller's
                    // coroutine invokes RequestCancellationHandler with this queue and request.
                    continuation.invokeOnCancellation(cancellationHandler)
                    // Walks the queue from the newest end towards index 0. The request goes just
                    // after the first entry whose bounds fully contain the new rect, or at index 0
                    // when none does, so queue order runs from enclosing rects to the rects nested
                    // inside them.
                    var overlapIndex = childBounds.size - 1
                    while (true) {
                        if (-1 >= overlapIndex) {
                            childBounds.add(0, request)
                            break
                        }
                        val bounds = (childBounds[overlapIndex] as BringIntoViewRequest).boundsProvider()
                        if (bounds != null) {
                            val intersectedBounds = targetFrame.intersect(bounds)
                            // An intersection equal to the new rect means the existing bounds
                            // contain it, e.g. existing (0,0,100,100) and new (10,10,20,20).
                            if (intersectedBounds == targetFrame) {
                                childBounds.add(overlapIndex + 1, request)
                                break
                            }
                            // When the existing bounds are not inside the new rect either, that
                            // entry and every later one are cancelled with the cause below.
                            // Entries whose bounds lie inside the new rect are kept, and the walk
                            // goes on.
                            if (intersectedBounds != bounds) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call")
                                var lastIndex = childBounds.size - 1
                                if (overlapIndex <= lastIndex) {
                                    while (true) {
                                        (childBounds[lastIndex] as BringIntoViewRequest).continuation.cancel(cause)
                                        if (lastIndex == overlapIndex) {
                                            break
                                        }
                                        lastIndex--
                                    }
                                }
                            }
                        }
                        overlapIndex--
                    }
                    // A running animation is left alone; otherwise a new one starts with zero
                    // velocity.
                    if (!animationRunning) {
                        launchAnimation(0L)
                    }
                } else {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Chooses a target rect and returns the distance spec reports for it along the axis. The axis
     * half of alignmentScale is an integer offset subtracted from the rect's start. Results within
     * 0.5 snap to 0, and 0 is also returned when there is no rect.
     */
    fun computeScrollDelta(spec: BringIntoViewSpec, alignmentScale: Long): Float {
        val offset = viewportSize
        val children = requestQueue.requests
        val content = children.content
        // Walks from newest to oldest, replacing the choice with each request that fits the
        // viewport along the axis. The first request larger than the viewport ends the walk and is
        // chosen only if nothing fit before it. With heights 100, 300 and 800 from newest to
        // oldest and a 500 viewport, the 300 request wins; if the newest were 600, it would win
        // alone.
        var i = children.size - 1
        var localRect1: FloatRect? = null
        while (true) {
            if (-1 >= i) {
                break
            }
            val localRect2 = (content[i] as BringIntoViewRequest).boundsProvider()
            if (localRect2 != null) {
                val rectSize = localRect2.size()
                val containerSize = SizeConversions.toSize(getSizeOrZero())
                val comparison = when (EnumOrdinals.ordinal(orientation)) {
                    0 -> java.lang.Float.compare(
                        java.lang.Float.intBitsToFloat((rectSize and 4294967295L).toInt()),
                        java.lang.Float.intBitsToFloat((containerSize and 4294967295L).toInt()))
                    1 -> java.lang.Float.compare(
                        java.lang.Float.intBitsToFloat((rectSize shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((containerSize shr 32).toInt()))
                    else -> {
                        Failures.noWhenBranch()
                        return 0.0f
                    }
                }
                // The first request that does not fit into the viewport ends the search.
                if (comparison > 0) {
                    if (localRect1 == null) {
                        localRect1 = localRect2
                    }
                    break
                }
                localRect1 = localRect2
            }
            i--
        }
        // With no queued bounds, the focused bounds are used only while trackingFocus is set.
        val targetRect = localRect1 ?: (if (trackingFocus) focusedBounds() else null) ?: return 0.0f
        val containerSize = SizeConversions.toSize(offset)
        val currentScrollOffset = when (EnumOrdinals.ordinal(orientation)) {
            0 -> {
                val top = targetRect.top
                spec.calculateScrollDistance(
                    top - (alignmentScale and 4294967295L).toInt(),
                    targetRect.bottom - top,
                    java.lang.Float.intBitsToFloat((containerSize and 4294967295L).toInt()))
            }
            1 -> {
                val left = targetRect.left
                spec.calculateScrollDistance(
                    left - (alignmentScale shr 32).toInt(),
                    targetRect.right - left,
                    java.lang.Float.intBitsToFloat((containerSize shr 32).toInt()))
            }
            else -> {
                Failures.noWhenBranch()
                return 0.0f
            }
        }
        return if (Math.abs(currentScrollOffset) <= 0.5f) 0.0f else currentScrollOffset
    }

    fun getSizeOrZero(): Long {
        if (PackedSizes.equal(viewportSize, -1L)) return 0L
        return viewportSize
    }

    /**
     * Resolves the spec from bringIntoViewSpec or the composition local, builds a fresh
     * FloatAnimatable and launches BringIntoViewAnimationBlock with it. flingVelocity is a packed
     * value, and onRemeasured passes its packed scroll amount as that value.
     */
    fun launchAnimation(flingVelocity: Long) {
        val boundsProvider = bringIntoViewSpec
            ?: CompositionLocalAccess.currentValueOf(this, BringIntoViewSpecLocals.local) as BringIntoViewSpec
        if (animationRunning) {
            Preconditions.illegalState("launchAnimation called when previous animation was running")
        }
        bringIntoViewSpec ?: CompositionLocalAccess.currentValueOf(this, BringIntoViewSpecLocals.local)
        val flingHandler = ScrollAnimationDefaults.spec
        val animatable = FloatAnimatable()

        animatable.vector = flingHandler.createVector(FloatVectorConverter.instance)
        animatable.lastFrameTimeNanos = Long.MIN_VALUE
        animatable.finishedTimeNanos = FloatAnimatable.UNSET_TIME

        // UNDISPATCHED runs the block on the caller's thread up to its first suspension, before
        // launch returns.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = BringIntoViewAnimationBlock(this, animatable, boundsProvider, flingVelocity)
        )
    }

    // Scroll needed along the orientation, packed into the matching half of the result.
    fun computeScrollOffset(
        rect: FloatRect,
        containerSize: Long,
        offset: Long,
    ): Long {
        val size = SizeConversions.toSize(containerSize)
        // The offset halves hold plain integers, as onRemeasured builds them, not float bits. For
        // ordinal 0, the rect's top minus the offset's low half goes to the spec with the rect's
        // height and the viewport height. The result's float bits are masked into the low 32 bits,
        // so 40f gives 0x42200000 there and 0 above; ordinal 1 shifts the bits into the high half
        // instead.
        when (EnumOrdinals.ordinal(orientation)) {
            0 -> {
                val boundsProvider = bringIntoViewSpec
                    ?: CompositionLocalAccess.currentValueOf(this, BringIntoViewSpecLocals.local) as BringIntoViewSpec
                val bounds = rect.top
                return java.lang.Float.floatToRawIntBits(boundsProvider.calculateScrollDistance(
                    bounds - (offset and 4294967295L).toInt(),
                    rect.bottom - bounds,
                    java.lang.Float.intBitsToFloat((size and 4294967295L).toInt())
                )).toLong() and 4294967295L
            }
            1 -> {
                val boundsProvider = bringIntoViewSpec
                    ?: CompositionLocalAccess.currentValueOf(this, BringIntoViewSpecLocals.local) as BringIntoViewSpec
                val bounds = rect.left
                return java.lang.Float.floatToRawIntBits(boundsProvider.calculateScrollDistance(
                    bounds - (offset shr 32).toInt(),
                    rect.right - bounds,
                    java.lang.Float.intBitsToFloat((size shr 32).toInt())
                )).toLong() shl 32
            }
            else -> {
                Failures.noWhenBranch()
                return 0L
            }
        }
    }

    /**
     * The new size is stored before the checks below. isCloseEnough with its default containerSize
     * therefore measures against the new size, while the first check passes previousSize
     * explicitly.
     */
    override fun onRemeasured(size: Long) {
        val previousSize = getSizeOrZero()
        viewportSize = size
        val comparison = when (EnumOrdinals.ordinal(orientation)) {
            // Compares the axis halves as integers; only a shrink along the axis is handled.
            0 -> (size and 0xFFFFFFFFL).toInt().compareTo((previousSize and 0xFFFFFFFFL).toInt())
            1 -> (size shr 32).toInt().compareTo((previousSize shr 32).toInt())
            else -> {
                Failures.noWhenBranch()
                return
            }
        }

        // When the viewport shrinks, keep the focused bounds visible if they were before.
        if (comparison < 0) {
            // The lost extent along the axis, packed into its half: shrinking the height from 1000
            // to 600 under ordinal 0 gives 400 in the low half. Orientation 1 packs into the high
            // half and any other value into the low half; reverseDirection uses 0.
            val currentScroll = if (!reverseDirection) {
                if (orientation == 1) {
                    ((previousSize shr 32).toInt() - (size shr 32).toInt()).toLong() shl 32
                } else {
                    ((previousSize and 0xFFFFFFFFL).toInt() - (size and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL
                }
            } else {
                0L
            }
            val bringRect = focusedBounds()
            // Tracking starts only if the focused rect was in view at the old size with no offset
            // and is out of view at the new size shifted by currentScroll. No animation or
            // tracking may already be active; the shift is then passed to launchAnimation.
            if (bringRect != null && !animationRunning && !trackingFocus &&
                isCloseEnough(bringRect, previousSize) &&
                !isCloseEnough(bringRect, offset = currentScroll)
            ) {
                trackingFocus = true
                launchAnimation(currentScroll)
            }
        }
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }
}
