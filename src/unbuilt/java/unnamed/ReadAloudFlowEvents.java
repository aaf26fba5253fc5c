/*
 * Builds metric event descriptors for the read-aloud flow in start/end pairs. Each started event
 * is flagged true, lists no earlier codes and is returned as a builder. Each ending event is
 * flagged false, lists the code of its start event and is returned as an immutable event. All of
 * them share one flow id, one empty array and one category set created at class load, while every
 * call allocates a new descriptor.
 */
package unnamed;

public abstract class ReadAloudFlowEvents {
    public static final RangeSpec DEFAULT_FLOW_ID;
    public static final int[] EMPTY_INT_ARRAY;
    public static final ImmutableHashSet DEFAULT_CATEGORY;
    public static final String FLOW_EVENT_PROTO_NAME;

    static {
        DEFAULT_FLOW_ID = RangeSpecs.fromIds(2370, FlowEventCodes._forNumber(0));
        EMPTY_INT_ARRAY = new int[0];
        // One category set, holding 6 and 7, is shared by every event built here.
        DEFAULT_CATEGORY = ImmutableHashSet.of(6, 7);
        FLOW_EVENT_PROTO_NAME = "com.google.android.libraries.search.appflows.apps.readaloud.FlowEventsProto.FlowEvent";
    }

    public static final ImmutableEvent bufferingDone() {
        // Code 106 ends buffering and names 105, the code of bufferingStarted.
        return new ImmutableEvent(new RequestKey("READALOUD_BUFFERING_DONE", false, 106, ReadAloudFlowType.READALOUD_BUFFERING, new int[] { 105 }, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final MetricEventBuilder bufferingStarted() {
        // Start events pass the shared empty array because nothing precedes them.
        return new MetricEventBuilder(new RequestKey("READALOUD_BUFFERING_STARTED", true, 105, ReadAloudFlowType.READALOUD_BUFFERING, ReadAloudFlowEvents.EMPTY_INT_ARRAY, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final ImmutableEvent initializationDone() {
        // Initialization pairs the end code 108 with its start code 107.
        return new ImmutableEvent(new RequestKey("READALOUD_INITIALIZATION_DONE", false, 108, ReadAloudFlowType.READALOUD_INITIALIZATION, new int[] { 107 }, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final MetricEventBuilder initializationStarted() {
        return new MetricEventBuilder(new RequestKey("READALOUD_INITIALIZATION_STARTED", true, 107, ReadAloudFlowType.READALOUD_INITIALIZATION, ReadAloudFlowEvents.EMPTY_INT_ARRAY, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final ImmutableEvent playbackBuffering() {
        // Buffering (104), completed (103) and paused (102) playback events all point back to 101,
        // the code of playbackStarted, so several end events share one start.
        return new ImmutableEvent(new RequestKey("READALOUD_PLAYBACK_BUFFERING", false, 104, ReadAloudFlowType.READALOUD_PLAYBACK, new int[] { 101 }, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final ImmutableEvent playbackCompleted() {
        return new ImmutableEvent(new RequestKey("READALOUD_PLAYBACK_COMPLETED", false, 103, ReadAloudFlowType.READALOUD_PLAYBACK, new int[] { 101 }, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final ImmutableEvent playbackPaused() {
        return new ImmutableEvent(new RequestKey("READALOUD_PLAYBACK_PAUSED", false, 102, ReadAloudFlowType.READALOUD_PLAYBACK, new int[] { 101 }, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }

    public static final MetricEventBuilder playbackStarted() {
        return new MetricEventBuilder(new RequestKey("READALOUD_PLAYBACK_STARTED", true, 101, ReadAloudFlowType.READALOUD_PLAYBACK, ReadAloudFlowEvents.EMPTY_INT_ARRAY, ReadAloudFlowEvents.DEFAULT_FLOW_ID, ReadAloudFlowEvents.DEFAULT_CATEGORY));
    }
}
