package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage11
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final CommandMessage11 DEFAULT_INSTANCE = new CommandMessage11();
    public static final GeneratedExtension DESCRIPTOR;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandMessage11.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 301191897, FieldType.MESSAGE, CommandMessage11.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int n = method.ordinal();
        CommandMessage11 instance = DEFAULT_INSTANCE;
        Object result;
        if (n == 2) {
            result = new RawMessageInfo(instance, "\u0004\u0000", new Object[0]);
        } else if (n == 3) {
            result = new CommandMessage11();
        } else if (n == 4) {
            result = new MessageBuilder6(instance);
        } else if (n == 5) {
            result = instance;
        } else {
            result = null;
            if (n == 6) {
                result = GeneratedMessageLite.f(CommandMessage11.class);
            }
        }
        return result;
    }
}
