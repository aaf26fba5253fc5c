/*
 * Protocol-buffer lite message with one int field, three string fields and a nested message,
 * registered as a singular message extension of the YouTube Command message. The static block
 * builds the shared default instance and registers it. dynamicMethod answers the runtime's
 * requests for message info, new instances, builders and the default instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandElement DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    // Field names are resolved reflectively through the message info.
    public int Y;
    public String Z;
    public String a0;
    public String b0;
    public EightStringMessage c0;

    static {
        CommandElement commandElement = new CommandElement();
        // String fields start as empty strings rather than null; case 3 repeats this so every new
        // instance matches the default.
        commandElement.Z = "";
        commandElement.a0 = "";
        commandElement.b0 = "";
        DEFAULT_INSTANCE = commandElement;
        GeneratedMessageLite.registerDefaultInstance(CommandElement.class, DEFAULT_INSTANCE);
        // The default instance serves as both the extension's default value and its message
        // prototype, with no enum map.
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 242883324, FieldType.MESSAGE, CommandElement.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 through 6 each return a specific object; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                CommandElement commandElement = new CommandElement();
                commandElement.Z = "";
                commandElement.a0 = "";
                commandElement.b0 = "";
                return commandElement;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(CommandElement.class);
            default:
                return null;
        }
    }
}
