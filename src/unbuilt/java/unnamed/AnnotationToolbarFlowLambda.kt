/*
 * Starts a coroutine that collects the state-holder flow of the toolbar view with a
 * ToolbarFlowCollector wired to the view and the three holder cells. invoke builds a fresh copy
 * through create and runs its first step. That step hands the copy itself to collect as the
 * continuation. A later resume rethrows any failure and otherwise throws
 * KotlinNothingValueException, because collecting this flow is never expected to complete.
 */
package unnamed

import androidx.pdf.view.annotation.AnnotationToolbarView

class AnnotationToolbarFlowLambda(
    @JvmField val view: AnnotationToolbarView,
    @JvmField val sourceFlow: HolderCell,
    @JvmField val targetFlow: HolderCell,
    @JvmField val resultFlow: HolderCell,
    continuation: CoroutineContinuation?,
) : CoroutineLambda(2, continuation),
    BinaryFunction {

    @JvmField
    var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as ScopeHandle?
        val created = create(o1 as CoroutineContinuation?, scope)
        val lambda = created as AnnotationToolbarFlowLambda
        lambda.invokeSuspend(UnitValue.INSTANCE)
        // The collection never finishes normally, so the caller always sees a suspension.
        return CoroutineMarker.COROUTINE_SUSPENDED
    }

    override fun create(continuation: CoroutineContinuation?, o: Any?): CoroutineContinuation {
        return AnnotationToolbarFlowLambda(view, sourceFlow, targetFlow, resultFlow, continuation)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val wasStarted = started
        val outcome: Any?
        if (wasStarted) {
            if (wasStarted) {
                ResultChecker.rethrowFailure(o)
                throw KotlinNothingValueException()
            }
            Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
        } else {
            ResultChecker.rethrowFailure(o)
            val toolbarView = view
            val stateHolder = toolbarView.U.stateHolder
            val collector = ToolbarFlowCollector()
            collector.view = toolbarView
            collector.sourceFlow = sourceFlow
            collector.targetFlow = targetFlow
            collector.resultFlow = resultFlow
            // started must be true before collect is called, because collect may suspend and
            // resume this object before it returns, and the resume must take the other branch.
            started = true
            stateHolder.flow.collect(collector, this)
            outcome = CoroutineMarker.COROUTINE_SUSPENDED
        }
        return outcome
    }
}
