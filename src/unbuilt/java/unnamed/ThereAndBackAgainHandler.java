/*
 * Command handler that builds a default DiscoverMessage and returns the CommandMessage descriptor.
 * It handles a CommandMessage by serializing its endpoint and scheduling a ForwardDataTask that
 * passes the bytes to the tab's InfoCardBridge. Bad input is returned as a failed EventHandler2
 * instead of being thrown. forwardData does the hand-off, adding the logging settings resolved
 * from the tab's extras.
 */
package unnamed;

// Handler for the ThereAndBackAgain command.
public final class ThereAndBackAgainHandler implements CommandHandler {

    @Override
    public final DiscoverMessage createMessage() {
        DiscoverMessage defaultInstance = DiscoverMessage.DEFAULT_INSTANCE;
        MessageBuilder builder = new MessageBuilder6(defaultInstance);
        builder.ensureInitialized();
        DiscoverMessage message = (DiscoverMessage) builder.instance;
        // count is written as 0 and bit 1 of presenceBits is set on the builder's instance before
        // build.
        message.count = 0;
        message.presenceBits |= 1;
        return (DiscoverMessage) builder.build();
    }

    @Override
    public final MessageExtension getDescriptor() {
        return CommandMessage.messageInfo;
    }

    // Handles the ThereAndBackAgain command by forwarding its serialized
    // endpoint to the feed actions handler.
    @Override
    public final EventHandler2 handle(final Object object, SourceTab sourceTab) {
        // The cast runs before validation, so a non-null object of another type throws
        // ClassCastException instead of returning a failure.
        CommandMessage command = (CommandMessage) object;
        // Validate input.
        if (command == null
                || (sourceTab == null)) {
            return EventHandler2.failure(
                    new IllegalArgumentException(
                            "Invalid command parameter to "
                                    + "ThereAndBackAgainCommandHandler.onCommand"));
        }

        final InfoCardBridge client = TabUtils.getInfoCardBridge(sourceTab);
        if (client == null) {
            return EventHandler2.failure(
                    new IllegalArgumentException(
                            "feedActionsHandler not present in ChromeElementBuilder"));
        }

        BaseMessage endpoint = command.endpoint;
        // A missing endpoint is serialized from the EndpointMessage default instance, so the task
        // always gets a byte array.
        final byte[] bytes =
                (endpoint == null ? EndpointMessage.DEFAULT_INSTANCE : endpoint).toByteArray();

        ForwardDataTask task = new ForwardDataTask();
        task.bridge = client;
        task.data = bytes;
        task.sourceTab = sourceTab;
        RunnableCompletable2 runnableCompletable = new RunnableCompletable2();
        runnableCompletable.action = task;
        // Forwarding is wrapped in RunnableCompletable2 and submitted to the scheduler from
        // SchedulerProvider.
        return runnableCompletable.submit(SchedulerProvider.getScheduler());
    }

    // Forwards the data to the bridge together with the logging settings
    // resolved for the source, or null if there are none.
    public static void forwardData(
            InfoCardBridge infoCardBridge, byte[] data, SourceTab sourceTab) {
        // When the resolved optional is empty, the bridge receives null logging settings.
        LoggingSettings loggingSettings =
                (LoggingSettings) SettingsResolver.resolve(
                                ExtrasUtil.getMap(sourceTab))
                        .optional.orElse(null);
        infoCardBridge.processThereAndBackAgainData(data, loggingSettings);
    }
}
