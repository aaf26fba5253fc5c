/*
 * Schedules delayTarget after delayMillis, passing true unless both enabled and the boolean
 * composition local are true.
 */
package unnamed

suspend fun ViewModelOwner.delayedEmit(delayMillis: Long): Any? {
    val notEnabled = !(enabled && CompositionLocalReader.currentValueOf(this, CompositionLocals.booleanLocal) as Boolean)
    return DelayScheduler.schedule(delayTarget, delayMillis, notEnabled)
}
