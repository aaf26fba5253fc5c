/*
 * Protobuf-lite message with two string fields, commandId and commandName, both empty in the
 * default instance. The static block creates and registers that default, then describes this
 * message as a singular MESSAGE extension of the Command message. dynamicMethod is the single
 * entry point the lite runtime uses for schema, instances, builders and parsers.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage5 DEFAULT_INSTANCE;
    public static final MessageInfo MESSAGE_INFO;
    public int bitField;
    public String commandId;

    static {
        CommandMessage5 defaultInstance = new CommandMessage5();
        defaultInstance.commandId = "";
        defaultInstance.commandName = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandMessage5.class, defaultInstance);

        // The default instance serves both as the extension's default value and as its message
        // prototype; 197074932 is the extension field number.
        MessageInfo messageInfo = GeneratedMessageLite.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(),
                defaultInstance, defaultInstance, null, 197074932, FieldType.MESSAGE, CommandMessage5.class);

        MESSAGE_INFO = messageInfo;
    }

    public String commandName;

    @Override
    public final Object dynamicMethod(MethodToInvoke identifier, Object value, Object flags) {
        // By ordinal: 2 builds the raw schema, 3 a fresh instance with empty strings, 4 a builder
        // over the default, 5 the shared default, 6 a parser; every other ordinal returns null.
        switch (identifier.ordinal()) {
            case 2:
                RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                return info;
            case 3:
                CommandMessage5 cm = new CommandMessage5();
                cm.commandId = "";
                cm.commandName = "";
                return cm;
            case 4:
                MessageBuilder6 builder = new MessageBuilder6(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.createParser(CommandMessage5.class);
            default:
                return null;
        }
    }
}
