/*
 * Immutable snapshot of recycler binder experiment settings, read from a
 * FeedPerformanceStudyConfig at construction and then logged once at debug level. Range size and
 * ratio come from the config's integer and double parameter getters; the three booleans are looked
 * up by name with defaults false, false and true.
 */
package unnamed;

public final class RecyclerBinderFlags {
    public final int rangeSize;
    public final float rangeRatio;
    public final boolean useIncrementalMount;
    public final boolean useItemPrefetch;
    public final boolean asyncLayout;

    /**
     * One logger per class, created at class load and shared by all instances.
     */
    public static final ClassNameLogger logger;

    static {
        ClassNameLogger nameLogger = ClassNameLogger.fromClassName(
                "com/google/chrome/elements/RecyclerBinderExperimentFlags");
        logger = nameLogger;
    }

    public RecyclerBinderFlags(FeedPerformanceStudyConfig config) {
        rangeSize = config.getIntegerParameterValue();
        // Narrowed from double to float, so any precision beyond float is dropped.
        rangeRatio = (float) config.getDoubleParameterValue();
        useIncrementalMount = config.getBooleanParameterValue("useIncrementalMount", false);
        useItemPrefetch = config.getBooleanParameterValue("useRecyclerViewItemPrefetch", false);
        asyncLayout = config.getBooleanParameterValue("asyncLayout", true);

        ((LogBuilder) ((LogBuilder) logger.atDebug())
                .withLogSite("com/google/chrome/elements/RecyclerBinderExperimentFlags", 46, "<init>", "java/com/google/chrome/elements/RecyclerBinderExperimentFlags.java"))
                .log("rangeSize: %d rangeRatio: %f incrementalMount: %b itemPrefetch: %b asyncLayout: %b",
                        rangeSize,
                        rangeRatio,
                        useIncrementalMount,
                        useItemPrefetch,
                        asyncLayout);
    }
}
