/*
 * Runs one suspending alpha animation on actionFlow as a two-entry state machine. invoke builds a
 * fresh copy through create and runs it, and invokeSuspend either starts animateTo or, when
 * resumed, checks the result and finishes. The started flag is the only state, and it tells a
 * first run from a resume.
 */
package unnamed

/**
 * Animates the alpha to 1 for a selected page and to 0.8 otherwise.
 */
class AlphaAnimationCoroutine(
    val actionFlow: ActionFlow,
    val isSelectedPage: Boolean,
    val animationSpec: CompositeListener3,
    continuation: ContinuationHandle
) : SuspendLambdaBase(2, continuation), SuspendBinaryFunction {
    /**
     * Set just before animateTo is called, so that a later resume of this same object takes the
     * completion branch instead of starting the animation a second time.
     */
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle, coroutineScope) as AlphaAnimationCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val isSelectedPage = this.isSelectedPage
        val animationSpec = this.animationSpec
        return AlphaAnimationCoroutine(actionFlow, isSelectedPage, animationSpec, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // The target is picked once, at start: for example, an unselected page gives 0.8f.
            val alpha = if (isSelectedPage) 1.0f else 0.8f
            this.started = true
            // 12 marks the arguments left at their defaults
            val outcome = ActionFlow.animateTo(actionFlow, alpha, animationSpec, null, null, this, 12)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // If animateTo completes without suspending, the coroutine finishes at once with Unit.
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
