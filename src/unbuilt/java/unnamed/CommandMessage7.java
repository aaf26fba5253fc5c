/*
 * Protobuf-lite message type registered as a message-typed entry tied to the Command default
 * instance. The static block builds a default instance with memoized state 2, registers it and
 * builds PARSER from it. c dispatches on the MethodToInvoke ordinal to return that default
 * instance, a new instance, a builder, message info built from a fixed string and array, the
 * result of f, or the memoized initialization byte.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage7 DEFAULT_INSTANCE;
    public static final MessageInfo PARSER;
    public int bitField;
    public CommandConfig target;
    public byte memoizedIsInitialized;

    static {
        var defaultInstance = new CommandMessage7();
        defaultInstance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.u(CommandMessage7.class, DEFAULT_INSTANCE);
        PARSER = GeneratedMessageLite.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 372233181, FieldType.MESSAGE, CommandMessage7.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object argument0, Object argument1) {
        var ordinal = method.ordinal();
        Object result = null;
        var defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // A null argument stores 0 and any other value stores 1.
                memoizedIsInitialized = (byte) (argument0 == null ? 0 : 1);
                break;
            case 2:
                result = new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
                break;
            case 3:
                var instance = new CommandMessage7();
                result = instance;
                instance.memoizedIsInitialized = 2;
                break;
            case 4:
                result = new MessageBuilder6(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = GeneratedMessageLite.f(CommandMessage7.class);
                break;
            // Ordinals above 6 fall through and return null.
            default:
                break;
        }
        return result;
    }
}
