/*
 * Event filter whose kind chooses both its registration with the superclass and what logEvent does
 * with the source's CacheIndex and the inherited MetricsEventLogger. Kind 0 deactivates the cache
 * and logs closing messages. Kind 1 starts fresh logger state when the id changes. Kind 2
 * activates the cache and logs its size. Any other kind resets the cache when its limits change.
 */
package unnamed;

import java.util.Objects;

public final class TypedSampleSink extends EventFilter {
    public final byte kind;
    public final SampleSource source;

    public TypedSampleSink(SampleSource sampleSource, byte kind) {
        // Kind 1 registers 7 with IdSample, kind 2 registers 5 and kind 3 registers 8 with
        // SizeSample, and any other kind registers 3 with ClearSample; a null source fails here
        // with NullPointerException.
        super(Objects.requireNonNull(sampleSource).cache, kind == 1 ? 7 : kind == 2 ? 5 : kind == 3 ? 8 : 3, kind == 1 ? IdSample.class : (kind == 2 || kind == 3) ? SizeSample.class : ClearSample.class);
        this.kind = kind;
        this.source = sampleSource;
    }

    @Override
    public final void logEvent(SampleEvent sampleEvent) {
        byte b = this.kind;
        SampleSource sampleSource = this.source;
        MetricsEventLogger metricsEventLogger = this.config;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    CacheIndex cacheIndex = sampleSource.cache;
                    // Runs only for an active cache, a non-null event and an enabled logger.
                    if (cacheIndex.active && sampleEvent != null && metricsEventLogger.enabled) {
                        long currentTimeMillis = System.currentTimeMillis();
                        SizeSample sizeSample = (SizeSample) sampleEvent;
                        int bytes = sizeSample.bytes;
                        int entries = sizeSample.entries;
                        // Example: limits of 100 entries and 4096 bytes with a sample of 100 and
                        // 4096 do nothing, but a sample of 200 and 4096 clears the cache, stores
                        // the new limits, logs them and reports event 2.
                        if (cacheIndex.maxEntries != entries || cacheIndex.maxBytes != bytes) {
                            cacheIndex.clear();
                            cacheIndex.maxEntries = entries;
                            cacheIndex.maxBytes = bytes;
                            metricsEventLogger.enqueue(MetricsEventLogger.newSizedMessage(cacheIndex.maxEntries, cacheIndex.maxBytes, cacheIndex.count, currentTimeMillis));
                            sampleSource.changeReporter.report(Event2.of(2), null);
                            return;
                        }
                    }
                    return;
                }
                CacheIndex cacheIndex2 = sampleSource.cache;
                // Continues only when the logger is enabled and the cache currently has no
                // capacity.
                if (!metricsEventLogger.enabled || cacheIndex2.hasCapacity()) {
                    return;
                }
                cacheIndex2.active = true;
                long currentTimeMillis2 = System.currentTimeMillis();
                // A null event keeps the old limits; a SizeSample replaces them and resets count
                // to 0.
                if (sampleEvent != null) {
                    SizeSample sizeSample2 = (SizeSample) sampleEvent;
                    cacheIndex2.maxEntries = sizeSample2.entries;
                    cacheIndex2.maxBytes = sizeSample2.bytes;
                    cacheIndex2.count = 0;
                    // If the new limits still give no capacity, the cache stays active but nothing
                    // is logged or reported.
                    if (!cacheIndex2.hasCapacity()) {
                        return;
                    }
                }
                metricsEventLogger.enqueue(MetricsEventLogger.newSizedMessage(cacheIndex2.maxEntries, cacheIndex2.maxBytes, cacheIndex2.count, currentTimeMillis2));
                EventReporter eventReporter = sampleSource.captureReporter;
                if (eventReporter != null) {
                    eventReporter.report(Event2.of(5), null);
                    return;
                }
                return;
            }
            CacheIndex cacheIndex3 = sampleSource.cache;
            // The event must be an IdSample with a non-null id once the logger is enabled.
            if (!metricsEventLogger.enabled) {
                return;
            }
            ProtoDefaultMessage5 protoDefaultMessage5 = ((IdSample) sampleEvent).id;
            if (protoDefaultMessage5.equals(metricsEventLogger.eventId)) {
                return;
            }
            // The first id seen is adopted without flushing or resetting anything.
            if (metricsEventLogger.eventId == null) {
                metricsEventLogger.eventId = protoDefaultMessage5;
                return;
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            // Capacity is checked before the reset, so the closing pair and the new size message
            // are both written only if the cache had capacity.
            boolean hadCapacity = cacheIndex3.hasCapacity();
            if (hadCapacity) {
                metricsEventLogger.enqueue(MetricsEventLogger.newLevelMessage(5, currentTimeMillis3));
                metricsEventLogger.enqueue(MetricsEventLogger.newSizedMessage(0, 0, 0, currentTimeMillis3));
            }
            metricsEventLogger.flush();
            metricsEventLogger.eventId = protoDefaultMessage5;
            metricsEventLogger.eventCount = 1;
            metricsEventLogger.pendingEvents.clear();
            // Each new id starts with a count of 1, empty pending events and counts, and a new
            // random session index.
            metricsEventLogger.sessionIndex = metricsEventLogger.random.nextInt();
            metricsEventLogger.eventCounts.clear();
            if (hadCapacity) {
                metricsEventLogger.enqueue(MetricsEventLogger.newSizedMessage(cacheIndex3.maxEntries, cacheIndex3.maxBytes, cacheIndex3.count, currentTimeMillis3));
                return;
            }
            return;
        }
        CacheIndex cacheIndex4 = sampleSource.cache;
        // Kind 0 acts only on an active cache and marks it inactive even when the logger is
        // disabled.
        if (cacheIndex4.active) {
            cacheIndex4.active = false;
            if (metricsEventLogger.enabled) {
                long currentTimeMillis4 = System.currentTimeMillis();
                // Kind 0 expects a null event; it then logs level 2, a zero-size message and
                // flushes at once.
                if (sampleEvent == null) {
                    metricsEventLogger.enqueue(MetricsEventLogger.newLevelMessage(2, currentTimeMillis4));
                    metricsEventLogger.enqueue(MetricsEventLogger.newSizedMessage(0, 0, 0, currentTimeMillis4));
                    metricsEventLogger.flush();
                } else {
                    TypeChecks.fail();
                }
            }
        }
    }
}
