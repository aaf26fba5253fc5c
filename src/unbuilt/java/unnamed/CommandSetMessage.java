/*
 * Lite protobuf message with three command fields and an extra-data field, also registered as a
 * singular message extension on CapabilityMessage. The static block builds and registers the
 * default instance before creating the extension, because the extension uses that instance.
 * dynamicMethod answers the lite runtime by the ordinal of the requested operation.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandSetMessage extends GeneratedMessageLite implements ProtoMessage {

    public static final CommandSetMessage DEFAULT_INSTANCE;
    public static final MessageExtension EXTENSION;
    public int bitField0_;
    public CommandOuterClass$Command command_;
    public CommandOuterClass$Command secondaryCommand_;
    public CommandOuterClass$Command tertiaryCommand_;
    public ProtoMessageWithFields extraData_;
    public byte memoizedIsInitialized;

    static {
        CommandSetMessage commandSetMessage = new CommandSetMessage();
        // Starts at 2, a value distinct from the 0 and 1 that case 1 stores.
        commandSetMessage.memoizedIsInitialized = (byte) 2;
        Object[] emptyObjects = EmptyArrays.OBJECTS;
        DEFAULT_INSTANCE = commandSetMessage;
        GeneratedMessageLite.registerDefaultInstance(CommandSetMessage.class, commandSetMessage);
        // Uses extension number 158796298 with MESSAGE type. This default instance serves as both
        // the default value and the message prototype.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CapabilityMessage.DEFAULT_INSTANCE, commandSetMessage, commandSetMessage, null, 158796298, FieldType.MESSAGE, CommandSetMessage.class);
    }


        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // A null argument records 0 and anything else records 1; case 0 reads the
                    // stored byte back.
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    RawMessageInfo rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                    return rawMessageInfo;
                case 3: {
                    // Returns a fresh message in the same starting state as the default instance.
                    CommandSetMessage message = new CommandSetMessage();
                    message.memoizedIsInitialized = (byte) 2;
                    Object[] emptyObjects = EmptyArrays.OBJECTS;
                    return message;
                }
                case 4:
                    return new MessageBuilder2(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    return GeneratedMessageLite.f(CommandSetMessage.class);
                default:
                    return null;
            }
        }
}
