/*
 * Lite protocol message with no fields of its own. The static block creates the default instance,
 * registers it through GeneratedMessageLite.u, and stores in PARSER what GeneratedMessageLite.m
 * builds from the Command default instance, this message, the number 268482738 and the MESSAGE
 * field type. Method c answers the runtime's requests by switching on the MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandRequestMessage DEFAULT_INSTANCE;
    public static final bib PARSER;


    static {
        CommandRequestMessage message = new CommandRequestMessage();
        DEFAULT_INSTANCE = message;
        // Registration happens before PARSER is built, so that call already sees a registered
        // default instance.
        GeneratedMessageLite.u(CommandRequestMessage.class, message);
        PARSER = GeneratedMessageLite.m(CommandOuterClass$Command.getDefaultInstance(), message,
                message, null, 268482738, FieldType.MESSAGE, CommandRequestMessage.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object firstArg,
            Object secondArg) {
        int ordinal = method.ordinal();
        CommandRequestMessage defaultInstance = DEFAULT_INSTANCE;
        // Because result starts as the default instance, ordinal 5 returns it with no assignment
        // of its own.
        Object result = defaultInstance;
        // Ordinal 6 yields the object from f, 4 a MessageBuilder2 over the default instance, 3 a
        // new empty message, and 2 a RawMessageInfo with an empty string and no objects; every
        // other ordinal yields null.
        switch (ordinal) {
            default:
                result = null;
                break;
            case 6:
                result = GeneratedMessageLite.f(CommandRequestMessage.class);
                break;
            case 5:
                break;
            case 4:
                result = new MessageBuilder2(defaultInstance);
                break;
            case 3:
                result = new CommandRequestMessage();
                break;
            case 2:
                result = new RawMessageInfo(defaultInstance, "", new Object[] {});
                break;
        }

        return result;
    }
}
