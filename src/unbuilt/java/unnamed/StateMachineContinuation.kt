/*
 * Runs one animation step on target, chosen by kind. Kinds 0 and 5 show, 1 and 6 hide, 2 and 4
 * animate to Expanded when confirmValueChange allows it, and 3 partially expands. Any other kind
 * animates an ActionFlow through animateToWithDefaults. Each branch sets resumed before starting
 * its call, so the resume call only checks its result and returns UnitValue.
 */
package unnamed

class StateMachineContinuation(
    val target: Any?,
    resumable: Resumable?,
    val kind: Byte,
) : TypedNode(2, resumable), TwoArgFunction {
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue
        val scope = o as CoroutineScope3
        val resumable = o1 as Resumable
        // Every kind runs a fresh copy of this block.
        return (create(resumable, scope) as StateMachineContinuation).invokeSuspend(unit)
    }

    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val target = target
        return when (kind.toInt()) {
            in 0..6 -> StateMachineContinuation(target as Easing, resumable, kind)
            else -> StateMachineContinuation(target as ActionFlow, resumable, 7)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = kind
        val expanded = SheetValue.Expanded
        val unit: Any? = UnitValue
        val target = target
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
            if (wasResumed) {
                ResultChecks.throwOnFailure(o)
                return unit
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(o)
        val outcome: Any? =
            when (kind.toInt()) {
                0, 5 -> {
                    val state = target as Easing
                    resumed = true
                    state.show(this)
                }
                1, 6 -> {
                    val state = target as Easing
                    resumed = true
                    state.hide(this)
                }
                2, 4 -> {
                    val state = target as Easing
                    resumed = true
                    // Animates to the expanded value only when the change is accepted.
                    if (state.confirmValueChange.invoke(expanded) as Boolean) {
                        state.animateTo(expanded, state.animationSpec, this)
                    } else {
                        // A rejected change finishes at once with UnitValue, which never equals
                        // the marker.
                        unit
                    }
                }
                3 -> {
                    val state = target as Easing
                    resumed = true
                    state.partialExpand(this)
                }
                else -> {
                    val animatable = target as ActionFlow
                    // 0.0f is passed as the target value, with null for the optional arguments.
                    val initialValue: Float? = 0.0f
                    resumed = true
                    ActionFlow.animateToWithDefaults(animatable, initialValue, null, null, null, this, 14)
                }
            }
        // Any result other than the marker becomes UnitValue, so the animation's own return value
        // is discarded.
        return if (outcome == suspended) suspended else unit
    }
}
