/*
 * Calls animateOffset with a positive offset and the current offset value, settles for owner at
 * exactly zero, and does nothing when the offset is negative or NaN.
 */
package unnamed

class PanelAnimator(
    private val offset: Float,
    private val panel: PanelHost,
    private val owner: ShareOwner
) {
    suspend fun run() {
        if (offset > 0) {
            panel.animateOffset(offset, panel.offsetState.value)
        }

        if (offset == 0f) {
            panel.settle(owner)
        }
    }
}
