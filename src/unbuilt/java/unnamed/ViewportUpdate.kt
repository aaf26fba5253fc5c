/*
 * Coroutine body that, when owner.animation exists, sets its bounds to the vectors for scale and
 * scale + 1 and then animates it to scale + 1 with a tween of length count. The bounds come from
 * the animation's converter and fall back to its default lower and upper bounds when a conversion
 * yields null. Each dimension must satisfy lower <= upper. When there is no animation, the body
 * completes with Unit at once.
 */
package unnamed

class ViewportUpdate(
    @JvmField val owner: Viewport,
    @JvmField val scale: Float,
    @JvmField val count: Int,
    completion: ContinuationHandle?,
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var resumed = false

    override fun call(scope: Any?, continuation: Any?): Any? {
        val tn = scope as CoroutineScope3?
        return (createWith(continuation as ContinuationHandle?, tn) as ViewportUpdate).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val scale = this.scale
        val count = this.count
        return ViewportUpdate(owner, scale, count, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val z = resumed
        val a = UnitValue.INSTANCE
        if (z) {
            if (!z) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val ez = owner
            val ge = ez.animation
            if (ge != null) {
                val a0 = scale
                val upperScale = a0 + 1.0f
                val a1 = ge.converter
                // For example, scale 2 gives a lower vector from 2 and an upper vector from 3.
                val wk = (a1.toVector.invoke(a0) as CurveValue?) ?: ge.defaultLowerBound
                val upperVector = (a1.toVector.invoke(upperScale) as CurveValue?) ?: ge.defaultUpperBound
                val b = wk.size()
                for (i in 0 until b) {
                    // The check is written as not (lower <= upper), so a NaN component also fails
                    // it.
                    if (!(wk.get(i) <= upperVector.get(i))) {
                        ArgumentChecks.throwIllegalArgument("Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " + wk + " is greater than upper bound " + upperVector + " on index " + i)
                    }
                }
                ge.lowerBound = wk
                ge.upperBound = upperVector
                // A stopped animation has its current value clamped into the new bounds, and the
                // state is written only if clamping changed the value.
                if (!ge.isRunning()) {
                    val o2 = ge.clampToBounds(ge.currentValue())
                    if (!ObjectsUtil.equalsNullSafe(o2, ge.currentValue())) {
                        ge.internalState.valueState.setValue(o2)
                    }
                }
                val easing = MotionEasing.TRANSITION_SPEC
                // count is the tween's first argument, and the start offset is 0.
                val spec = AnimationSpecFactory2.withStartOffset(
                    AnimationSpecFactory2.tween(count, 0, easing, 2),
                    0L
                )
                // The ActionDispatcher3 built with byte 3 and aimed at the owner is passed to
                // animateTo.
                val xy = ActionDispatcher3(3.toByte())
                xy.target = ez
                resumed = true
                // Animates to the upper bound upperScale. With no animation, the coroutine
                // completes at once.
                val o2 = AnimatedValue.animateTo(ge, upperScale, spec, null, xy, this, 4)
                val o1 = SuspensionMarker.COROUTINE_SUSPENDED
                if (o2 === o1) {
                    return o1
                }
            }
        }
        return a
    }
}
