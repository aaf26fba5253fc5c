/*
 * Hands the given emitter to source.load and suspends until that returns.
 */
package unnamed

class EmitterLoader(
    private val source: EmitterSource
) {
    suspend fun run(emitter: AnnotationEmitter) {
        source.load(emitter)
    }
}
