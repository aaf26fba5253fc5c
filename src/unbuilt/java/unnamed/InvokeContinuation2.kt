/*
 * Switches a PageData pipeline on or off: any nonzero mode activates it, and mode zero deactivates
 * it.
 */
package unnamed

class InvokeContinuation2(
    private val pipeline: PageData,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        if (mode != 0.toByte()) {
            pipeline.activate()
        } else {
            pipeline.deactivate()
        }
    }
}
