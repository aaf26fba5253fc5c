/*
 * Collects text-scale events from an untyped flow and folds each one into the host's text scale
 * with the given calculator.
 */
package unnamed

internal class EventCollector(
    private val flow: Any,
    private val collector: TextScaleHost,
) {
    /**
     * Only the EventStream type is checked at runtime, so any other kind of flow fails the cast.
     */
    suspend fun collect(state: ScaleCalculator) {
        (flow as EventStream<TextScaleEvent>).collect(
            object : EventSink<TextScaleEvent> {
                override suspend fun emit(value: TextScaleEvent) {
                    // Each result builds on the previous scale, so the order of events matters.
                    collector.textScale = state.compute(collector.textScale, value)
                }
            },
        )
    }
}
