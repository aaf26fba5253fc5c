package unnamed

import kotlinx.coroutines.CoroutineScope

class SafeInvokeContinuation(
    val action: ElementSink,
    val input: Any?
) : suspend (CoroutineScope) -> SendResult {

    override suspend operator fun invoke(scope: CoroutineScope): SendResult {
        // A failed send is reported as a failure result instead of being thrown.
        val outcome = runCatching { action.send(input) }
        // Unit marks success. On failure, the result is a SendFailure holding the thrown
        // exception.
        var result: Any = Unit
        if (outcome.isFailure) {
            result = SendFailure().apply { cause = outcome.exceptionOrNull() }
        }
        return SendResult(result)
    }
}
