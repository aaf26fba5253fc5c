/*
 * Runs a swipe pass on the presenter through SwipeRunner. Afterwards, if the presenter's offset
 * already sits near its closest anchor, it snaps both the settled value and the current value to
 * that anchor.
 */
package unnamed

import kotlin.math.abs

class StateSyncContinuation(
    val presenter: FlingScaleInfo,
    val source: ActionHandler3
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state = presenter.offset
        val dataSource = source

        val valueProvider = SwipeableValueProvider(2)
        valueProvider.target = presenter
        SwipeRunner.run(
            valueProvider,
            SwipeCallback(dataSource, presenter, null, 0)
        )

        // Settle on the closest anchor once the offset is within 0.5 of its position.
        val synthesizedPage = presenter.anchors().closestTo(state.floatValue)
        if (synthesizedPage != null) {
            val expectedPosition = presenter.anchors().positionOf(synthesizedPage)
            // Both checks must pass. An offset of 3.2 against an anchor at 3.0 differs by 0.2, so
            // confirmValue decides; an offset of 3.6 differs by 0.6 and is left alone.
            if (abs(state.floatValue - expectedPosition) < 0.5f && presenter.confirmValue(synthesizedPage)) {
                presenter.settledValue.value = synthesizedPage
                presenter.currentValue.value = synthesizedPage
            }
        }
    }
}
