/*
 * Applies a text size taken from a timed value, scaled by a direction sign.
 */
package unnamed

class TextSizeUpdater(
    private val host: TextScaleHost,
    private val timedValue: TimedFlag2
) {
    suspend fun update() {
        // Mirrored for right-to-left layouts when the host's orientation is 2
        val scaled = PackedVector.scale(
            timedValue.timeMs,
            if (NodeUtils.requireNode(host).layoutDirection == LayoutDirectionKind.Rtl && host.orientation == 2) -1.0f else 1.0f
        )
        // Orientation 1 takes the y component; any other orientation takes x.
        val amount = if (host.orientation == 1) PackedVector.y(scaled) else PackedVector.x(scaled)
        host.applyTextSize(amount)
    }
}
