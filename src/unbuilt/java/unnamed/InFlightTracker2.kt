package unnamed

import java.util.LinkedHashSet

/** Forwards each value downstream while keeping it as the in-flight value until it was handled. */
class InFlightTracker2 : CacheEntryRemover<Any?> {
    lateinit var downstream: CacheEntryRemover<Any?>
    lateinit var pipeline: Pipeline
    lateinit var inFlight: ObjectHolder
    lateinit var pending: LinkedHashSet<Any?>

    override suspend fun emit(value: Any?) {
        val inFlight = this.inFlight
        (pipeline.listener as ValueListener).onValue(value)
        inFlight.value = value
        downstream.emit(value)
        // Cleared and removed from pending only after downstream returns; an exception leaves both
        // in place.
        inFlight.value = null
        pending.remove(value)
    }
}
