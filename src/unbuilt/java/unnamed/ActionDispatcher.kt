/*
 * Runs a two-argument suspending step. It first sends an UpdateEvent that carries the incoming
 * collector to the sink, then passes the collector, with itself as continuation, to the handler.
 * invoke builds a fresh instance through create, which stores the collector in event, and starts
 * it with invokeSuspend. The started flag separates the first run from a later resumption after
 * the handler has suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionDispatcher(
    val sink: EventSink,
    val handler: BinaryInvokable,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryInvokable {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val collector = p1 as DelegatingCollector?
        return (create(p2 as Continuation<*>, collector) as ActionDispatcher).invokeSuspend(Unit)
    }

    var started = false
    var event: Any? = null

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return ActionDispatcher(sink, handler, completion).also {
            it.event = scope
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val collector = event as DelegatingCollector?
        val resumed = started
        if(resumed){
            if(!resumed){
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            FailureWrapper.failure(value)
        } else {
            FailureWrapper.failure(value)
            val update = UpdateEvent()
            update.upstream = collector
            sink.emit(update)
            // event is cleared and started set before the handler call, so a resumption only
            // checks the result and returns Unit instead of sending a second UpdateEvent.
            event = null
            started = true

            val outcome = handler.invoke(
                collector,
                this
            )
            if(outcome === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
