/*
 * Command resolver whose default message is a DiscoverMessage with reason 0 set explicitly. Its
 * handler returns a completable that runs a SoftInputHider for the execution context on the
 * scheduler from Schedulers.getScheduler().
 */
package unnamed;

public final class SettingsModule implements CommandResolverRef {
    @Override
    public DiscoverMessage createDefault() {
        DiscoverMessage defaultInstance = DiscoverMessage.defaultInstance;
        MessageBuilder6 messageBuilder =
                (MessageBuilder6) new SubordinateWrapper(defaultInstance);

        messageBuilder.copyOnWrite();
        DiscoverMessage updateReason = (DiscoverMessage) messageBuilder.instance;
        updateReason.getClass();
        // Bit 1 of bitField is set together with reason, marking the field as present even though
        // its value is 0.
        updateReason.reason = 0;
        updateReason.bitField |= 1;

        return (DiscoverMessage) messageBuilder.build();
    }

    @Override
    public MessageInfo messageInfo() {
        return CommandMessage4.MESSAGE_INFO;
    }

    @Override
    public EventHandler2 handle(Object commandMessage, ExecutionContext context) {
        CommandMessage4 message = (CommandMessage4) commandMessage;
        SoftInputHider viewSource = new SoftInputHider();
        viewSource.viewSource = context;

        RunnableCompletable2 runnableCompletable2 = new RunnableCompletable2();
        runnableCompletable2.action = viewSource;

        return runnableCompletable2.withScheduler(Schedulers.getScheduler());
    }
}
