/*
 * Passes the pending value, which may be null, to the emitter's map.
 */
package unnamed

class ItemLoader(
    private val emitter: AnnotationEmitter
) {
    suspend fun run(pending: Any?) {
        emitter.map(pending)
    }
}
