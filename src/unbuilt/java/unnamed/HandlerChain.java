/*
 * Picks the first label factory whose scale matches the range at level 3 or higher and lets it
 * build the labels, with every argument passed through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HandlerChain implements LabelLayoutStrategy {

    public LabelLayoutFactory[] handlers;

    @Override
    public final List dispatch(
            ArrayList kvps,
            RangePair range,
            int dateFieldType,
            TickStrategy strategy,
            GridMetrics gridMetrics,
            AxisLabelRenderer renderer,
            LabelMode mode,
            boolean overlap) {
        for (final var handler : handlers) {
            if (handler.scale.matchLevel(range) >= 3) {
                return handler.createLabels(
                        kvps,
                        range,
                        dateFieldType,
                        strategy,
                        gridMetrics,
                        renderer,
                        mode,
                        overlap);
            }
        }
        // When no handler reaches level 3, the last one serves as the fallback, so handlers must
        // hold at least one entry.
        return handlers[handlers.length - 1].createLabels(
                kvps, range, dateFieldType, strategy, gridMetrics, renderer, mode, overlap);
    }
}
