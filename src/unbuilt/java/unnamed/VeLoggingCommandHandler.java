/*
 * Logs a command's visual-element data through the VeLogger for the source tab, and supplies the
 * command parser and a default message. handle fails when no logger exists; otherwise it returns
 * the same default instance whether or not anything was logged.
 */
package unnamed;

public final class VeLoggingCommandHandler implements CommandHandler {
    @Override
    public final EventHandler2 handle(Object obj, SourceTab context) {
        CommandProto chromeDuetCommand = (CommandProto) obj;
        VeLogger veLogger = TabUtils.getVeLogger(context);
        if (veLogger == null) {
            return EventHandler2.failed(new IllegalArgumentException("CommandHandler requires VeLogger."));
        }
        GeneratedPayload command = chromeDuetCommand.command;
        // A missing command is replaced by the default instance, so the bit check below reads its
        // defaults.
        if (command == null) {
            command = GeneratedPayload.DEFAULT_INSTANCE;
        }
        // Nothing is logged unless bit 0x2 of command.version is set.
        if ((command.version & 2) != 0) {
            ExtensionBuilder veDataMessage = command.detail;
            if (veDataMessage == null) {
                veDataMessage = ExtensionBuilder.DEFAULT_INSTANCE;
            }
            int count = command.count;
            // Counts 0, 1 and 2 map to event types 1, 2 and 3; any other count falls back to 1, so
            // count 7 gives 1.
            int eventType = 0;
            if (count != 0) {
                if (count != 1) {
                    if (count == 2) {
                        eventType = 3;
                    }
                } else {
                    eventType = 2;
                }
            } else {
                eventType = 1;
            }
            if (eventType == 0) {
                eventType = 1;
            }
            int eventTypeForVeref = BehaviorUtils.mapEventType(eventType);
            // After mapping, a result of 1 logs with code 2 and a result of 2 logs with code 3;
            // any other result logs nothing.
            if (eventTypeForVeref == 1) {
                veLogger.log(2, veDataMessage);
            } else if (eventTypeForVeref == 2) {
                veLogger.log(3, veDataMessage);
            }
        }
        return DefaultInstanceHolder3.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageInfo getDescriptor() {
        return CommandProto.parser;
    }

    @Override
    public final DiscoverMessage buildDefault() {
        DiscoverMessage defaultInstance = DiscoverMessage.DEFAULT_INSTANCE;
        MessageBuilder6 builder = new SubordinateWrapper(defaultInstance);
        // copyOnWrite comes before the edits, so the shared default instance is not changed;
        // status is set to 1 and its presence bit is recorded in bitField0.
        builder.copyOnWrite();
        DiscoverMessage discoverMessage = (DiscoverMessage) builder.instance;
        discoverMessage.getClass();
        discoverMessage.status = 1;
        discoverMessage.bitField0 |= 1;
        return (DiscoverMessage) builder.build();
    }
}
