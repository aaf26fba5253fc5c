/*
 * Drives a float animation on a scroll target and chooses a fling strategy for settling. animate
 * calls animateToValue with a no-op callback; that runs animateInScope on the dispatcher context
 * and maps its result to a float. settleAnimation picks a spring-based runner or a FloatAnimation
 * by comparing a decay target with the requested distance. equals compares animatable, spring and
 * config, while hashCode requires all three to be non-null.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.math.abs

class FloatAnimationRunner : AnimationRunner {
    var config: AnimationStateFactory? = null
    var spring: ValueHolder? = null
    var animatable: StateValue2? = null
    var dispatcher: UnitScaleProvider? = null

    override suspend fun animate(scope: ScrollTarget, f: Float): Any? =
        animateToValue(scope, f, EmptyCallbacks.noOp)

    suspend fun animateInScope(scope: ScrollTarget, f: Float, function: Function1<Any?, Any?>): AnimationValue {
        val result = Coroutines.withContext(
            dispatcher,
            AnimateInScopeAction(this, f, function, scope, null)
        ) as AnimationValue

        // The callback receives 0f after the scoped animation returns and before its result is
        // handed back.
        function.invoke(0f)

        return result
    }

    suspend fun animateToValue(scope: ScrollTarget, f: Float, function: Function1<Any?, Any?>): Any? {
        val outcome = animateInScope(
            scope,
            f,
            function
        )

        val velocity = outcome.velocity.toFloat()
        val value = outcome.state

        // A result with zero velocity yields 0f rather than the state's current value; with a
        // velocity of 3.5, current() is returned as a Float.
        return if(velocity != 0f){
            (value.current() as Number).toFloat()
        } else 0f
    }

    suspend fun settleAnimation(scope: ScrollTarget, f: Float, velocity: Float, function: Function1<Any?, Any?>): Any? {
        // If either f or velocity is zero, no animation runs and a result built from f and
        // velocity is returned directly.
        return if(abs(f) != 0f && abs(velocity) != 0f){
            val stateFactory = spring
            val value2 = DecayMath.targetValue(stateFactory, 0f, velocity)

            val value3: FlingAnimator
            // Example: with f = 100 and a decay target of 150 the decay reaches past f, so the
            // spring runner is used; a target of 60 falls short and FloatAnimation is used.
            value3 = if(abs(value2) >= abs(f)){
                val animation = AnimatedFloatRunner()
                animation.spring = stateFactory
                animation
            } else {
                val animation = FloatAnimation()
                animation.animatable = animatable
                animation
            }

            return (value3.animate(scope, f, velocity, function) as AnimationValue).state
        } else AnimationResultFactory.create(
            28,
            f,
            velocity
        )
    }

    override fun equals(other: Any?): Boolean {
        if(other is FloatAnimationRunner){
            if(other.animatable != animatable)
                return false
            if(other.spring != spring)
                return false
            // config is compared by identity, while animatable and spring use equals.
            if(other.config !== config)
                return false
            return true
        } else return false
    }

    override fun hashCode(): Int {
        // Throws NullPointerException if any of the three fields is null; combines them as
        // (animatable * 31 + spring) * 31 + config.
        var hashCode = animatable!!.hashCode()
        val m = 31 * hashCode
        val n = spring!!.hashCode()
        hashCode = m + n
        return (hashCode * 31) + config!!.hashCode()
    }

}
