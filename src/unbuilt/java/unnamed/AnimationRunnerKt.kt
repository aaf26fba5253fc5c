/*
 * Drives value animations one frame at a time on a coroutine. animateFloat, animateTo and
 * animateDecay each build a curve from a starting value and velocity and pass it to runAnimation.
 * runAnimation waits on the context's frame clock, and for each frame updateAnimationState
 * converts the frame time into play time and samples the curve's value and velocity. It then marks
 * the frame scope finished once the curve ends, copies the result into the shared AnimatedItem and
 * calls the caller's callback. The duration scale is read again from the coroutine context for
 * each frame.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Animates a bare Float with no caller-owned item and reports value and velocity on each frame;
 * passing Long.MIN_VALUE makes it begin at the next frame.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: MotionSpec,
    block: (Float, Float) -> Unit
) {
    val converter = ConverterFactory.floatConverter
    // If the converter yields no vector for the initial velocity, a new vector shaped like the
    // initial value's vector is used.
    val initialVelocityVector = converter.toVector(initialVelocity) as ValueVector?
        ?: (converter.toVector(initialValue) as ValueVector).newVector()
    val animation = ArgsFunction(animationSpec, converter, initialValue, targetValue, initialVelocityVector)
    val state = AnimatedItem(converter, initialValue, initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
    runAnimation(state, animation, Long.MIN_VALUE) { frameScope ->
        // Reports the frame's value and velocity to the caller.
        block(frameScope.valueState.value as Float, converter.fromVector(frameScope.velocityVector) as Float)
    }
}

/**
 * A startTime of Long.MIN_VALUE means the animation starts at the next frame; any other value is
 * treated as the frame time it began at, and the first update runs at once without waiting for a
 * frame.
 */
suspend fun runAnimation(
    state: AnimatedItem,
    animation: CurveValue,
    startTime: Long,
    onFrame: (AnimationFrameScope) -> Unit
) {
    // The value and velocity at play time zero seed the frame scope before any frame has been
    // sampled.
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityVectorAt(0L)
    var frameScope: AnimationFrameScope? = null
    try {
        if (startTime == Long.MIN_VALUE) {
            // This scale is read once for the first frame, and the loop below reads it again on
            // each pass, so a change in the context takes effect on the next frame.
            val durationScale = getScaleFactor(coroutineContext)
            // The time of the first frame becomes the start time of the animation.
            val firstFrame: (Long) -> Unit = { frameTime ->
                val scope = AnimationFrameScope(
                    initialValue,
                    animation.converter(),
                    initialVelocity,
                    frameTime,
                    animation.targetValue(),
                    frameTime,
                    { state.isRunning = false }
                )
                updateAnimationState(scope, frameTime, durationScale, animation, state, onFrame)
                frameScope = scope
            }
            if (animation.isInfinite()) {
                // An infinite-animation policy in the context is not supported.
                if (coroutineContext[InfinitePolicyKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).awaitFrame(firstFrame)
            } else {
                FrameClocks.of(coroutineContext).awaitFrame { frameTime -> firstFrame(frameTime) }
            }
        } else {
            val scope = AnimationFrameScope(
                initialValue,
                animation.converter(),
                initialVelocity,
                startTime,
                animation.targetValue(),
                startTime,
                { state.isRunning = false }
            )
            updateAnimationState(scope, startTime, getScaleFactor(coroutineContext), animation, state, onFrame)
            frameScope = scope
        }

        // Each pass waits for one frame, and the loop ends once updateAnimationState clears
        // runningState because the curve reports finished at the computed play time.
        while (frameScope!!.runningState.value as Boolean) {
            val durationScale = getScaleFactor(coroutineContext)
            val nextFrame: (Long) -> Unit = { frameTime ->
                updateAnimationState(frameScope!!, frameTime, durationScale, animation, state, onFrame)
            }
            if (animation.isInfinite()) {
                if (coroutineContext[InfinitePolicyKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.of(coroutineContext).awaitFrame(nextFrame)
            } else {
                FrameClocks.of(coroutineContext).awaitFrame { frameTime -> nextFrame(frameTime) }
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the frame scope stops running, and the shared item is marked not running
        // only when its last frame time still equals this scope's, meaning no later animation has
        // written to it; rethrowing keeps the cancellation propagating.
        val cancelledScope = frameScope
        if (cancelledScope != null) {
            cancelledScope.runningState.value = false
        }
        val lastScope = frameScope
        if (lastScope != null && lastScope.lastFrameTime == state.lastFrameTime) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Builds a decay curve from the item's current value and velocity: each component gets its own
 * target and duration from the float decay, the total duration is the largest component duration,
 * and the end velocity is clamped to plus or minus the decay's current() value; for example,
 * component durations of 200 ms and 350 ms give a total of 350 ms.
 */
suspend fun animateDecay(
    state: AnimatedItem,
    decay: ValueHolder,
    continueFromLastFrame: Boolean,
    block: (AnimationFrameScope) -> Unit
) {
    val value = state.valueState.value
    val initialVelocity = state.velocityVector
    val converter = state.converter
    val floatDecay = decay.floatDecay

    val velocityAnimator = VelocityAnimator()
    velocityAnimator.flowSource = floatDecay
    // This value is later used as the bound when clamping the end velocity.
    velocityAnimator.holder = floatDecay.current()

    val decayed = DateTickGenerator()
    decayed.flowSource = velocityAnimator
    decayed.valueConverter = converter
    decayed.holder = value
    val initialVector = converter.toVector(value) as ValueVector
    decayed.initialVector = initialVector
    decayed.initialVelocity = Vectors.copyOf(initialVelocity)

    val fromVector = converter.fromVector
    var targetVector = velocityAnimator.targetVector
    if (targetVector == null) {
        targetVector = initialVector.newVector()
        velocityAnimator.targetVector = targetVector
    }
    // Each target component is computed only from that component's start value and start velocity.
    val targetSize = targetVector.size()
    for (i in 0 until targetSize) {
        targetVector.set(i, velocityAnimator.flowSource.targetFor(initialVector.get(i), initialVelocity.get(i)))
    }
    decayed.target = fromVector(targetVector)

    var velocityVector = velocityAnimator.velocityVector
    if (velocityVector == null) {
        velocityVector = initialVector.newVector()
        velocityAnimator.velocityVector = velocityVector
    }
    val velocitySize = velocityVector.size()
    // Starting at zero means that an item with no components, or one where every component
    // duration is zero, gets a total duration of zero.
    var durationNanos = 0L
    for (i in 0 until velocitySize) {
        durationNanos = maxOf(durationNanos, velocityAnimator.flowSource.durationNanosFor(initialVelocity.get(i)))
    }
    decayed.totalDurationNanos = durationNanos

    val endVelocity = Vectors.copyOf(velocityAnimator.velocityAt(durationNanos, decayed.initialVector, initialVelocity))
    decayed.endVelocity = endVelocity
    val endSize = endVelocity.size()
    for (i in 0 until endSize) {
        val component = endVelocity.get(i)
        val bound = velocityAnimator.holder
        // For example, with a bound of 5 a component of -8 becomes -5, while 3 stays 3.
        endVelocity.set(i, component.coerceIn(-bound, bound))
    }

    // When continueFromLastFrame is set, the item's last frame time is used as the start, so
    // timing carries on from the previous animation instead of restarting at the next frame.
    runAnimation(state, decayed, if (continueFromLastFrame) state.lastFrameTime else Long.MIN_VALUE, block)
}

/**
 * Animates from the item's current value and velocity toward target using spec, following the same
 * start-time rule as animateDecay.
 */
suspend fun animateTo(
    state: AnimatedItem,
    target: Any?,
    spec: MotionSpec,
    continueFromLastFrame: Boolean,
    block: (AnimationFrameScope) -> Unit
) {
    val value = state.valueState.value
    val converter = state.converter
    val velocity = state.velocityVector

    val animation = ArgsFunction(spec, converter, value, target, velocity)
    runAnimation(state, animation, if (continueFromLastFrame) state.lastFrameTime else Long.MIN_VALUE, block)
}

/**
 * Play time is (frame time − start time) / scale; for example, a start of 1,000,000 ns, a frame at
 * 9,000,000 ns and a scale of 2 give 4,000,000 ns.
 */
fun updateAnimationState(
    frameScope: AnimationFrameScope,
    time: Long,
    scale: Float,
    animation: CurveValue,
    state: AnimatedItem,
    block: (AnimationFrameScope) -> Unit
) {
    val playTime: Long

    // A scale of zero jumps straight to the curve's full duration instead of dividing by zero.
    if (scale == 0.0f) {
        playTime = animation.durationNanos()
    } else {
        playTime = ((time - frameScope.startTime) / scale).toLong()
    }

    frameScope.lastFrameTime = time
    frameScope.valueState.value = animation.valueAt(playTime)
    frameScope.velocityVector = animation.velocityVectorAt(playTime)

    if (animation.isFinishedAt(playTime)) {
        // Records the frame time at which the curve finished.
        frameScope.finishedTime = frameScope.lastFrameTime
        frameScope.runningState.value = false
    }

    // The copy comes before the callback, so the callback already sees the shared item updated.
    copyToAnimationState(frameScope, state)
    block(frameScope)
}

fun getScaleFactor(coroutineContext: CoroutineContext): Float {
    val scale = coroutineContext[DurationScaleKey]
    // When the context has no scale element, the scale is 1.
    val r: Float = scale?.scaleFactor() ?: 1.0f

    // Written as a negated comparison so that NaN is also rejected, since any comparison with NaN
    // is false.
    if (!(r >= 0.0f)) {
        Preconditions.fail("negative scale factor")
    }

    return r
}

/**
 * Values are copied one component at a time into the item's existing velocity vector, and the
 * item's vector sets how many components are copied.
 */
fun copyToAnimationState(frameScope: AnimationFrameScope, state: AnimatedItem) {
    val value = frameScope.valueState.value
    state.valueState.value = value

    val target = state.velocityVector
    val source = frameScope.velocityVector
    val size = target.size()

    for (i in 0 until size) {
        target.set(i, source.get(i))
    }

    state.finishedTime = frameScope.finishedTime
    state.lastFrameTime = frameScope.lastFrameTime
    state.isRunning = frameScope.runningState.value as Boolean
}
