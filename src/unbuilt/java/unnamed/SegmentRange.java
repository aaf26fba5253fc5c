/*
 * A protobuf-lite message with six scalar fields, relative and absolute start and end indices plus
 * start and end times in milliseconds, each read through a plain getter. The static block creates
 * and registers the shared default instance. dynamicMethod answers by ordinal with the message
 * info, a new instance, a builder seeded with the default, or the default instance itself.
 */
package unnamed;

public final class SegmentRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentRange DEFAULT_INSTANCE;
    public int relativeEndIndex_;
    public int relativeStartIndex_;
    public int absoluteEndIndex_;
    public int absoluteStartIndex_;
    public long endTimeMillis_;
    public long startTimeMillis_;

    static {
        SegmentRange segmentRange = new SegmentRange();
        DEFAULT_INSTANCE = segmentRange;
        GeneratedMessageLite.registerDefaultInstance(
                SegmentRange.class, segmentRange);
    }

    public static SegmentRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinals 0 and 1 fall through every test to the innermost return and get null, as does
        // any ordinal above 6.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return ordinal != 6 ? null : GeneratedMessageLite
                                .f(SegmentRange.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new TimedItemBuilder(DEFAULT_INSTANCE);
            }
            // Fresh instances are not registered; only the static block's instance is the shared
            // default.
            return new SegmentRange();
        }
        return new RawMessageInfo(
                DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }

    /**
     * Each getter returns the raw field, so an unset field reads 0.
     */
    public final int getAbsoluteEndIndex() {
        return absoluteEndIndex_;
    }

    public final int getAbsoluteStartIndex() {
        return absoluteStartIndex_;
    }

    public final long getEndTimeMillis() {
        return endTimeMillis_;
    }

    public final int getRelativeEndIndex() {
        return relativeEndIndex_;
    }

    public final int getRelativeStartIndex() {
        return relativeStartIndex_;
    }

    public final long getStartTimeMillis() {
        return startTimeMillis_;
    }
}
