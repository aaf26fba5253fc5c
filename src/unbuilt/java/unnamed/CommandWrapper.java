/*
 * A protobuf-lite message holding a message list, a handler-info message and a label string. The
 * static block builds the shared default instance and registers it. It also declares the message
 * as a singular MESSAGE extension of Command under field number 292553553. dynamicMethod is the
 * single dispatch point the lite runtime calls: it returns the default instance, new instances,
 * builders, the parser and schema info, and reads or sets the initialization byte.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension commandExtension;
    public static final CommandWrapper DEFAULT_INSTANCE;
    public int bitField0_;
    public MessageList extraData;
    public HandlerInfo handlerInfo;
    public String label;
    /**
     * Starts at 2 in every instance built here; case 1 overwrites it with 1 when the argument is
     * non-null and with 0 when it is null.
     */
    public byte memoizedIsInitialized;

    static {
        final CommandWrapper defaultInstance = new CommandWrapper();
        defaultInstance.memoizedIsInitialized = 2;
        // New messages start with the shared empty list and an empty label rather than null
        // fields.
        defaultInstance.extraData = ProtoListDefaults.EMPTY;
        defaultInstance.label = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, CommandWrapper.DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), CommandWrapper.DEFAULT_INSTANCE, CommandWrapper.DEFAULT_INSTANCE, null, 292553553, FieldType.MESSAGE, CommandWrapper.class);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Dispatches on the ordinal; any ordinal not listed returns null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 6: {
                return GeneratedMessageLite.f(CommandWrapper.class);
            }
            case 4: {
                return new MessageBuilder(CommandWrapper.DEFAULT_INSTANCE);
            }
            case 5: {
                return CommandWrapper.DEFAULT_INSTANCE;
            }
            case 3: {
                // A fresh instance gets the same defaults as the static block, so new messages
                // match DEFAULT_INSTANCE until they are changed.
                final CommandWrapper instance = new CommandWrapper();
                instance.memoizedIsInitialized = 2;
                instance.extraData = ProtoListDefaults.EMPTY;
                instance.label = "";
                return instance;
            }
            case 2: {
                // The schema info is built over the default instance and names HandlerInfoMessage
                // as the class of a nested message field.
                return new RawMessageInfo(CommandWrapper.DEFAULT_INSTANCE, "", new Object[] { "", "", HandlerInfoMessage.class, "", "" });
            }
        }
    }
}
