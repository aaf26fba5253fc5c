/*
 * Suspends until the float transition has animated toward the given target.
 */
package unnamed

internal suspend fun executeFlow(floatTransition: FloatTransition, sourceFlow: TransitionTarget) {
    floatTransition.animateTo(sourceFlow)
}
