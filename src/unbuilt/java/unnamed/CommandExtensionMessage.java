/*
 * Protobuf-style message with a bit field, a duration and a name, registered under a shared
 * default instance and exposed as EXTENSION, a singular message extension of the Command message
 * with the number 428067722. dynamicMethod answers the runtime's requests by ordinal, returning
 * the schema, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandExtensionMessage extends ProtoMessage implements ProtoMessageView {
    public static final CommandExtensionMessage DEFAULT_INSTANCE;
    public static final ProtoExtension EXTENSION;
    public int bitField0_;
    public long durationMs_;
    public String commandName_;

    static {
        // commandName_ starts as the empty string, here and in case 3, so both instances created
        // in this class begin with a non-null name.
        CommandExtensionMessage commandMessage = new CommandExtensionMessage();
        commandMessage.commandName_ = "";
        DEFAULT_INSTANCE = commandMessage;
        // The default instance is fully built and registered before EXTENSION is created from it.
        ProtoMessage.registerDefaultInstance(CommandExtensionMessage.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 428067722, ProtoFieldType.MESSAGE, CommandExtensionMessage.class);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        // Only ordinals 2 to 6 are handled; any other ordinal, such as 0 or 1, returns null.
        switch (protoMethod.ordinal()) {
            case 2:
                return new ProtoSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // Each call builds a fresh empty message rather than returning the shared default.
                CommandExtensionMessage commandMessage = new CommandExtensionMessage();
                commandMessage.commandName_ = "";
                return commandMessage;
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(CommandExtensionMessage.class);
            default:
                return null;
        }
    }
}
