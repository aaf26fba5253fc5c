package unnamed

/**
 * Emits the value read by [block] and, each time the session signals a change, emits it again
 * if it differs from the last emitted one. The session is disposed of when collection stops.
 */
suspend fun CacheEntryRemover<Any?>.collectManagedSession(block: ReadBlock): Nothing {
    val manager = SessionManager()
    val session = ObservedSession()
    val applyCallback = SessionApplyCallback()
    applyCallback.session = session
    session.applyCallback = applyCallback
    val observer = SessionObserver()
    observer.session = session
    GlobalRegistry.advance(GlobalRegistry.root)
    synchronized(GlobalRegistry.lock) {
        // The shared list is replaced under the lock so concurrent registrations are not lost.
        GlobalRegistry.observers = Lists.withElement(observer, GlobalRegistry.observers)
    }
    val handle = ObserverHandle()
    handle.observer = observer
    session.handle = handle
    manager.session = session
    val changes = SignalChannels.create(1, 0, 6)
    try {
        var value = manager.read(changes, block)
        emit(value)
        while (true) {
            changes.receive()
            val newValue = manager.read(changes, block)
            // Equal reads are not re-emitted, so a signal with no visible change emits nothing.
            if (newValue != value) {
                emit(newValue)
                value = newValue
            }
        }
    } finally {
        // Unsubscribe before dispose; the session is cleared afterwards, so disposing twice
        // throws.
        manager.session?.unsubscribe(changes)
        val current = manager.session
            ?: Errors.illegalState("Called dispose on a manager that has been disposed of")
        current.dispose()
        manager.session = null
    }
}
