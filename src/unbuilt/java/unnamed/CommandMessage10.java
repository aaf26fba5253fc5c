/*
 * Protocol-buffer lite message with a bit field and one message-typed field named command. Class
 * initialization registers DEFAULT_INSTANCE and builds PARSER, and c answers generic requests
 * according to the ordinal of a MethodToInvoke.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * This initializer comes before the static block in the source, so the instance already exists
     * when the block registers it.
     */
    public static final CommandMessage10 DEFAULT_INSTANCE = new CommandMessage10();
    public static final MessageInfo PARSER;
    public int bitField0;
    public MessagePayload2 command;

    static  {
        GeneratedMessageLite.u(CommandMessage10.class, CommandMessage10.DEFAULT_INSTANCE);
        // PARSER links the Command default instance to this message's default instance under the
        // number 401807324 with FieldType.MESSAGE.
        PARSER = GeneratedMessageLite.m(CommandOuterClass$Command.getDefaultInstance(),
                CommandMessage10.DEFAULT_INSTANCE, CommandMessage10.DEFAULT_INSTANCE, null,
                401807324, FieldType.MESSAGE, CommandMessage10.class);
    }

    public CommandMessage10() {
        super();
    }

    @Override
    public final Object c(MethodToInvoke method, Object object, Object object2) {
        Object result;

        // Ordinal 2 gives a RawMessageInfo over the default instance, 3 a new message, 4 a
        // builder, 5 the shared default instance and 6 the value of GeneratedMessageLite.f for
        // this class. Any other ordinal returns null.
        switch(method.ordinal()) {
            case 2:
                result = new RawMessageInfo(CommandMessage10.DEFAULT_INSTANCE, "", new Object[]{
                        "", ""});
                break;
            case 3:
                result = new CommandMessage10();
                break;
            case 4:
                result = new MessageBuilder6(CommandMessage10.DEFAULT_INSTANCE);
                break;
            case 5:
                result = CommandMessage10.DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(CommandMessage10.class);
                break;
            default:
                return null;
        }

        return result;
    }

}
