/*
 * Wraps another context element so that every suspended run first waits on a signal queue before
 * delegating. Lookup, plus and key removal go to shared default helpers.
 */
package unnamed

class ContextElementWrapper<T> : ContextElement<T> {
    lateinit var next: ContextElement<T>
    lateinit var step: SuspendableSignalQueue

    override suspend fun runSuspended(function: suspend () -> T): T {
        // Waits for a signal on each call, even when earlier calls have already run.
        step.awaitSignal()
        return next.runSuspended(function)
    }

    override fun plus(context: CoroutineScope2): CoroutineScope2 =
        ContextElementDefaults.plusContext(this, context)

    override fun <E : Listener> get(key: ElementKey<E>): E? =
        ContextElementDefaults.getElement(this, key)

    /**
     * Folding visits only this element itself, never next.
     */
    override fun <R> fold(operation: (R, Listener) -> R, initial: R): R =
        operation(initial, this)

    override fun minusKey(key: ElementKey<*>): CoroutineScope2 =
        ContextElementDefaults.removeKey(this, key)
}
