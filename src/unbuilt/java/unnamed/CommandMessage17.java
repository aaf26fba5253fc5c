/*
 * Defines a protobuf-lite message holding one Command field and registers it as a singular,
 * message-typed extension of Command, so a Command can carry one of these messages. The static
 * block builds the shared default instance before it is registered. dynamicMethod answers the
 * runtime by ordinal: the stored initialized flag, a new instance, a builder, the default instance
 * or the message info.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage17 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage17 DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int bitField0_;
    public CommandOuterClass$Command command_;
    public byte memoizedIsInitialized;

    static {
        CommandMessage17 eKAttachCompanionParams = new CommandMessage17();
        // New instances start the flag at 2, a value distinct from the 0 or 1 that case 1 stores.
        eKAttachCompanionParams.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = eKAttachCompanionParams;
        GeneratedMessageLite.registerDefaultInstance(
                CommandMessage17.class, eKAttachCompanionParams);
        // DEFAULT_INSTANCE must already be assigned here, because it is passed as both the
        // extension's default value and its message prototype.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
                501637953, WireFieldType.MESSAGE, CommandMessage17.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 3: {
                CommandMessage17 message = new CommandMessage17();
                message.memoizedIsInitialized = 2;
                return message;
            }
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(
                        CommandMessage17.class);
            case 1:
                // Stores 1 when a non-null argument is passed and 0 otherwise; case 0 later
                // returns this byte.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", ""});
            default:
                return null;
        }
    }
}
