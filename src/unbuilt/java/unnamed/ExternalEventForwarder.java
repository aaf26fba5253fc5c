package unnamed;

/**
 * Bridges a flow of external events into a queue: each emitted value is cast to BaseLayer, logged,
 * then submitted to the sink.
 */
public final class ExternalEventForwarder implements ResultMapper2 {
    public ResultSink2 queue;

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        BaseLayer baseLayer = (BaseLayer) obj;
        ShareNavigationKt.LOGGER_TAG.atInfo()
                .withLogSite("com/google/android/libraries/sharing/sharekit/engine/navigation/ExternalEventQueueHandlerKt",
                48, "ExternalEventQueueHandler$<anonymous>$<anonymous>",
                "java/com/google/android/libraries/sharing/sharekit/engine/navigation/ExternalEventQueueHandler.kt")
                .log("Received external event: %s", baseLayer);
        // Submission happens after logging, so every event is logged before the queue sees it;
        // returning the unit value reports completion to the caller without suspending.
        this.queue.submit(baseLayer);
        return UnitValue.INSTANCE;
    }
}
