/*
 * Keeps user input blocked while graphicsConfig reports user input. It sets the state holder to
 * true and suspends in collectFlow in PreventUserInput mode. After that returns, at once or on
 * resume, a final check clears the holder and the mediator's state, but only if the holder is
 * still true, the mediator allows it and the config no longer has user input. When the config has
 * no user input at start, nothing new is blocked, but the same final check still runs and can
 * clear a block left in the holder.
 */
package unnamed

/**
 * Blocks user input while [graphicsConfig] has user input, and lifts the block once it has none.
 */
class PreventUserInputCoroutine(
    val graphicsConfig: InputConfig,
    val userInputStateHolder: UserInputStateHolder,
    val userInputResolver: UserInputMediator,
    continuation: ContinuationHandle
) : SuspendLambdaBase(2, continuation), SuspendBinaryFunction {
    /**
     * Set only on the path that blocks input. A resume always continues to the final check.
     */
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle, coroutineScope) as PreventUserInputCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val userInputStateHolder = this.userInputStateHolder
        val userInputResolver = this.userInputResolver
        return PreventUserInputCoroutine(graphicsConfig, userInputStateHolder, userInputResolver, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val graphicsConfig = this.graphicsConfig
        val userInputResolver = this.userInputResolver
        val userInputStateHolder = this.userInputStateHolder
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            if (graphicsConfig.hasUserInput()) {
                // Set before collectFlow, so the block is in place for the whole time the
                // collection is suspended.
                userInputStateHolder.setValue(true)
                this.started = true
                val outcome = userInputResolver.collectFlow(UserInputMode.PreventUserInput, this)
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        // All three conditions must hold. For example, if input is present again when collection
        // returns, hasUserInput is true and the block stays.
        if ((userInputStateHolder.getValue() as Boolean) &&
            userInputResolver.isDisallowUserInputAllowed() &&
            !graphicsConfig.hasUserInput()
        ) {
            userInputStateHolder.setValue(false)
            userInputResolver.clearState()
        }
        return UnitValue.INSTANCE
    }
}
