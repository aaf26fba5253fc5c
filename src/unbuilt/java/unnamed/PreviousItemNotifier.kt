/*
 * Notifies the host about the second-to-last item of the list held in itemsState, passing the
 * threshold, as a one-step suspending action. invoke builds a new instance through create and runs
 * it. With fewer than two items nothing is called and Unit is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreviousItemNotifier(
    val host: ItemsHost,
    val threshold: Float,
    val itemsState: ValueHolder7,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryInvokable {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val taskScope = p1 as TaskScope?
        return (create(p2 as Continuation<*>, taskScope) as PreviousItemNotifier).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return PreviousItemNotifier(host, threshold, itemsState, completion)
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

            // Example: for a list [a, b, c] of size 3, index 1 is used and b is passed; a one-item
            // list is skipped.
            if((itemsState.value as List<*>).size > 1){
                val previousItem = (itemsState.value as List<*>)[(itemsState.value as List<*>).size - 2] as StackItem

                // Set only when notify is about to be called, so a resumption after notify
                // suspended just returns Unit.
                started = true
                host.notify(threshold, previousItem, this).also {
                    if(it === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
            }
        }

        return Unit
    }
}
