package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage4 DEFAULT_INSTANCE;
    public static final bib MESSAGE_INFO;

    static {
        CommandMessage4 defaultInstance = new CommandMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandMessage4.class, defaultInstance);
        MESSAGE_INFO = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), defaultInstance, defaultInstance, null, 336926123, FieldType.MESSAGE, CommandMessage4.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        Object ret = null;
        switch (method.ordinal()) {
            case 0:
                return ret;
            case 1:
                return ret;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", new Object[0]);
            case 3:
                return new CommandMessage4();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 6:
                return GeneratedMessageLite.f(CommandMessage4.class);
            default:
                return ret;
        }
    }
}
