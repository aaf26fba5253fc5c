/*
 * Field-less lite protocol message built on the same pattern as its request counterpart. Class
 * initialization creates and registers the default instance, then builds PARSER through
 * GeneratedMessageLite.m from the Command default instance, this message and the number 301192007
 * with the MESSAGE field type. Method c switches on the MethodToInvoke ordinal to return the
 * parser, the default instance, a builder, a new instance or the message's schema information.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandResponseMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandResponseMessage DEFAULT_INSTANCE;
    public static final bib PARSER;

    static {
        CommandResponseMessage message = new CommandResponseMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.u(CommandResponseMessage.class, message);
        final CommandOuterClass$Command extension = CommandOuterClass$Command.getDefaultInstance();
        // The number is passed to m unchanged; the request message passes a different one.
        final int number = 301192007;
        PARSER = GeneratedMessageLite
                .m(extension, message, message, null, number, FieldType.MESSAGE, CommandResponseMessage.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object firstArg,
            Object secondArg) {
        int ordinal = method.ordinal();
        CommandResponseMessage defaultInstance = DEFAULT_INSTANCE;
        // Ordinal 5 relies on this initial value, since its case leaves result untouched.
        Object result = defaultInstance;

        // Ordinals 2 through 6 each have a case; any other ordinal, such as 0 or 1, returns null.
        switch (ordinal) {
            default:
                result = null;
                break;
            case 6:
                result = GeneratedMessageLite.f(CommandResponseMessage.class);
                break;
            case 5:
                break;
            case 4:
                result = new MessageBuilder2(defaultInstance);
                break;
            case 3:
                result = new CommandResponseMessage();
                break;
            case 2:
                result = new RawMessageInfo(defaultInstance, "", new Object[] {});
                break;
        }

        return result;
    }
}
