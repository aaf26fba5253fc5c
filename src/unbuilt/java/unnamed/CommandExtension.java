/*
 * Defines a message type holding one string and registers it as a singular message extension of
 * the Command message. The static block builds the default instance with an empty string,
 * registers it with LiteMessage, then creates the extension from that instance. dynamicMethod
 * answers the message runtime by ordinal: a schema, a fresh instance, a builder, the default
 * instance or a parser. It returns null for any other ordinal.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandExtension extends LiteMessage implements LiteMessageOrBuilder {
    public static final CommandExtension DEFAULT_INSTANCE;
    public static final LiteExtension commandExtension;
    public int bitField;
    public String stringValue;

    static {
        CommandExtension commandExtension2 = new CommandExtension();
        commandExtension2.stringValue = "";
        DEFAULT_INSTANCE = commandExtension2;
        LiteMessage.registerDefaultInstance(CommandExtension.class, DEFAULT_INSTANCE);
        commandExtension = LiteMessage.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 360463768, FieldKind.MESSAGE, CommandExtension.class);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // New instances start with an empty string like the default, never null.
                CommandExtension commandExtension3 = new CommandExtension();
                commandExtension3.stringValue = "";
                return commandExtension3;
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.createParser(CommandExtension.class);
            default:
                return null;
        }
    }
}
