/*
 * Emits one request through the host and then disposes the optional handle, whether the emit
 * finishes at once or after a suspension. invoke creates a new instance bound to the same host,
 * request and handle and runs it; the scope argument is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DisposeAfterSuspend(
    val host: FlowEmitter,
    val request: EmitRequest,
    val handle: ClosableHandle?,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryInvokable {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val taskScope = p1 as TaskScope?
        return (create(p2 as Continuation<*>, taskScope) as DisposeAfterSuspend).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return DisposeAfterSuspend(host, request, handle, completion)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val resumed = started
        if(resumed){
            if(!resumed){
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            FailureWrapper.failure(value)
        } else {
            FailureWrapper.failure(value)
            // Set before emit so that when emit suspends and later resumes this object,
            // invokeSuspend takes the resumed branch and does not emit the request again.
            started = true

            host.emit(request, this).also {
                if(it === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
        }
        // Reached on both the immediate and the resumed path; a null handle is skipped.
        handle?.dispose()

        return Unit
    }
}
