/*
 * Each start and end event is first turned into a counter lookup by span name, then passed
 * unchanged to the delegate; tag and depth queries go straight to the delegate. Counters come from
 * a static name table, or, for the NativeLibChecking and NativeLibLoading spans, from per-library
 * tables keyed by the span's library name. The recorded duration is end minus start when both are
 * present, otherwise the event's own duration. When no counter or no duration is found, a warning
 * is logged and nothing is recorded.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A wrapper for a {@link TraceSink} which also maintains counters for specific spans.
 *
 * <p>Every started or ended span is mirrored to a duration counter in the {@link MetricsRecorder}.
 */
public final class CountingTimeSpanReporter implements TraceSink {
    public static final TaggedLogger logTag = TaggedLogger.forClassName("com/google/android/libraries/search/rendering/xuikit/runtime/logging/CountingTimeSpanLogger");
    /**
     * Maps span names to counters. Names missing here fall back to the native library tables in
     * incrementCounter.
     */
    public static final Map counterByName = MapBuilder.of(new KeyedValue("ComponentMaterialization", PerfCounter.COMPONENT_MATERIALIZATION_COUNTER),
            new KeyedValue("TemplateFetching", PerfCounter.TEMPLATE_FETCHING_COUNTER),
            new KeyedValue("TemplateResolution", PerfCounter.TEMPLATE_RESOLUTION_COUNTER), new KeyedValue("", PerfCounter.PB_TO_FB_COUNTER),
            new KeyedValue("FirstRootPreparation", PerfCounter.FIRST_ROOT_PREPARATION_COUNTER),
            new KeyedValue("FirstRootMaterialization", PerfCounter.FIRST_ROOT_MATERIALIZATION_COUNTER),
            new KeyedValue("FirstRootMeasurement", PerfCounter.FIRST_ROOT_MEASUREMENT_COUNTER),
            new KeyedValue("RootPerformLayout", PerfCounter.ROOT_PERFORM_LAYOUT_COUNTER),
            new KeyedValue("RootOnMeasure", PerfCounter.ROOT_ON_MEASURE_COUNTER),
            new KeyedValue("RootPreparation", PerfCounter.ROOT_PREPARATION_COUNTER),
            new KeyedValue("RootMounting", PerfCounter.ROOT_MOUNTING_COUNTER),
            new KeyedValue("CommandExecution", PerfCounter.COMMAND_EXECUTION_COUNTER),
            new KeyedValue("ElementsLifecycleCreateDraw", PerfCounter.ELEMENTS_LIFECYCLE_CREATE_DRAW_COUNTER),
            new KeyedValue("ElementsLifecycleSetDraw", PerfCounter.ELEMENTS_LIFECYCLE_SET_DRAW_COUNTER));
    /**
     * Keyed by the span's library name, and consulted only for NativeLibChecking spans.
     */
    public static final Map nativeLibCheckCounters = MapBuilder.of(new KeyedValue("", PerfCounter.NATIVE_LIBRARY_CHECK_YOGA_COUNTER),
            new KeyedValue("elements", PerfCounter.NATIVE_LIBRARY_CHECK_ELEMENTS_COUNTER));
    /**
     * Keyed the same way, and consulted only for NativeLibLoading spans.
     */
    public static final Map nativeLibLoadCounters = MapBuilder.of(new KeyedValue("", PerfCounter.NATIVE_LIBRARY_LOAD_YOGA_COUNTER),
            new KeyedValue("elements", PerfCounter.NATIVE_LIBRARY_LOAD_ELEMENTS_COUNTER));
    public final TraceSink delegate;
    public final MetricsRecorder timeSpanLogger;

    public CountingTimeSpanReporter(MetricsRecorder timeSpanLogger, TraceSink delegate) {
        this.timeSpanLogger = timeSpanLogger;
        this.delegate = delegate;
    }

    @Override
    public final int startSpan(int startNs, String name, TraceEvent2 event) {
        // Counting runs before delegation, so if it throws, the delegate never sees the start.
        recordExtraCounters(event);
        return this.delegate.startSpan(startNs, name, event);
    }

    @Override
    public final void endSpan(int i, String name, int i2, TraceEvent2 traceEvent) {
        // Same order as startSpan: the counter is recorded before the end reaches the delegate.
        recordExtraCounters(traceEvent);
        this.delegate.endSpan(i, name, i2, traceEvent);
    }

    @Override
    public final void setTag(String str) {
        this.delegate.setTag(str);
    }

    @Override
    public final String getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final int depth() {
        return this.delegate.depth();
    }

    /**
     * A RootPreparation span whose info has firstRoot equal to TRUE also counts toward
     * FirstRootPreparation, so that one event records two durations. A null info, or a firstRoot
     * that is null or false, skips the extra count.
     */
    public final void recordExtraCounters(TraceEvent2 spanContext) {
        String transformedName = spanContext.name;
        if (EqualityChecks.areEqual(transformedName, "RootPreparation")) {
            SpanInfo3 it = spanContext.info;
            if (it != null ? EqualityChecks.areEqual(it.firstRoot, Boolean.TRUE) : false) {
                incrementCounter(spanContext, "FirstRootPreparation");
            }
        }
        incrementCounter(spanContext, transformedName);
    }

    public final void incrementCounter(TraceEvent2 spanContext, String transformedName) {
        // The primary table is tried with the name passed in, which may be the substituted
        // FirstRootPreparation. The native library tables are chosen by the event's own name, with
        // a null library name when info is null.
        PerfCounter counter = (PerfCounter) counterByName.get(transformedName);
        if (counter == null) {
            SpanInfo3 it = spanContext.info;
            String secondarySpanKey;
            if (it != null) {
                secondarySpanKey = it.libraryName;
            } else {
                secondarySpanKey = null;
            }
            String spanName = spanContext.name;
            if (EqualityChecks.areEqual(spanName, "NativeLibChecking")) {
                counter = (PerfCounter) nativeLibCheckCounters.get(secondarySpanKey);
            } else if (EqualityChecks.areEqual(spanName, "NativeLibLoading")) {
                counter = (PerfCounter) nativeLibLoadCounters.get(secondarySpanKey);
            } else {
                counter = null;
            }
        }
        TimeUnit unit = TimeUnit.MINUTES;
        ClassNameLogger logger = logTag;
        if (counter == null) {
            ((LogBuilder) ((LogBuilder) logger.warning()).per(unit).withSite("com/google/android/libraries/search/rendering/xuikit/runtime/logging/CountingTimeSpanLogger", 92, "incrementCounter", "java/com/google/android/libraries/search/rendering/xuikit/runtime/logging/CountingTimeSpanLogger.kt")).log("No counter for %s", transformedName);
            return;
        }
        String transformedName2 = counter.counterName;
        Long spanStartTime = spanContext.startTime;
        Long spanEndTime = spanContext.endTime;
        Long duration;
        // Example: start 1000 and end 1750 record 750 even if duration is also set. If either end
        // is missing, duration is used; if that is null too, the warning below is logged.
        if (spanStartTime != null && spanEndTime != null) {
            duration = spanEndTime - spanStartTime;
        } else {
            duration = spanContext.duration;
        }
        if (duration != null) {
            long longValue = duration;
            this.timeSpanLogger.recordDuration(longValue, transformedName2);
        } else {
            ((LogBuilder) ((LogBuilder) logger.warning()).per(unit).withSite("com/google/android/libraries/search/rendering/xuikit/runtime/logging/CountingTimeSpanLogger$PerfCounter", 142, "increment", "java/com/google/android/libraries/search/rendering/xuikit/runtime/logging/CountingTimeSpanLogger.kt")).log("Null duration for counter %s", transformedName2);
        }
    }
}
