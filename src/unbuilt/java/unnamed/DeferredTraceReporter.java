/*
 * Logs a finished trace session's spans unless it was cancelled. The main span is named after the
 * registered component, or "Unknown" when none is registered, and optional materialization and
 * measurement spans follow it.
 */
package unnamed;

public final class DeferredTraceReporter implements Runnable {
    public TraceSession owner;

    @Override
    public final void run() {
        TraceSession record = owner;
        if (!record.cancelled) {
            String uiLayerName;
            ComponentRegistry registry = (ComponentRegistry) TraceSession.registries.get(record.componentId);
            if (registry == null) uiLayerName = "Unknown";
            else uiLayerName = registry.name;

            record.logSpan(record.startTime, record.endTime, uiLayerName);

            // Each extra span is logged only when both of its timestamps are positive, so a zero
            // start or end skips it.
            if (record.materializationStart > 0 && record.materializationEnd > 0) record.logSpan(record.materializationStart, record.materializationEnd, "FirstRootMaterialization");
            if (record.measurementStart > 0 && record.measurementEnd > 0) record.logSpan(record.measurementStart, record.measurementEnd, "FirstRootMeasurement");
        }
    }
}
