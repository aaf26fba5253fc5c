/*
 * Lite protocol buffer message with an optional endpoint field, also registered as an extension of
 * the imported Command message under field number 264568942. The static block builds the shared
 * default instance, registers it and creates the extension. dynamicMethod answers the runtime's
 * requests by the ordinal of the MethodToInvoke it is given.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class ProtoCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int bitField0;
    public SettingsProto4 endpoint;
    public byte memoizedIsInitialized;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 returns the cached initialization flag, 1 stores it, 2 returns message info
        // built on DEFAULT_INSTANCE, 3 a new instance, 4 a builder, 5 the default instance and 6
        // GeneratedMessageLite.f for this class; any other ordinal gives null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            // A non-null argument stores 1 and null stores 0.
            this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return ordinal != 5 ? ordinal != 6 ? null : GeneratedMessageLite.f(ProtoCommand.class) : DEFAULT_INSTANCE;
                }
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            ProtoCommand protoCommand = new ProtoCommand();
            // New instances start with flag 2, the same as the default instance.
            protoCommand.memoizedIsInitialized = (byte) 2;
            return protoCommand;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        ProtoCommand protoCommand = new ProtoCommand();
        protoCommand.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = protoCommand;
        GeneratedMessageLite.registerDefaultInstance(ProtoCommand.class, protoCommand);
        // Reads DEFAULT_INSTANCE, so it must stay after the assignment above.
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 264568942, FieldType.MESSAGE, ProtoCommand.class);
    }
}
