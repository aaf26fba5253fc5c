package unnamed

class ResultWaiter : ResultMapper2 {
    lateinit var owner: ResultOwner
    lateinit var continuation: ResultSink

    override suspend fun emit(value: Any?) {
        // Cleared by the second block when the value must not be forwarded.
        val flag = BooleanValue()
        flag.value = true
        val inner = LaunchContinuation(owner, value, null)
        val setCoroutine = SetResultCoroutine(flag, owner, value, null)
        owner.source.execute(inner, setCoroutine)
        // The value reaches continuation only if the executed blocks left the flag set.
        if (!flag.value) {
            return
        }
        continuation.emit(value)
    }
}
