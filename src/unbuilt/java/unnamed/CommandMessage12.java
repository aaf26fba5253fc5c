/*
 * Lite protobuf message with a string key and a payload, registered as an extension of the Command
 * message under field number 525000106. The static block builds the default instance and registers
 * it, then creates the extension. c() is the dispatch method that answers framework requests by
 * ordinal.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage12 DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int bits;
    public String commandKey;
    public AnyDetail payload;

    static {
        CommandMessage12 commandMessage12 = new CommandMessage12();
        commandMessage12.commandKey = "";
        commandMessage12.payload = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = commandMessage12;
        // Registers the default instance for its class before the extension that refers to it is
        // created.
        GeneratedMessageLite.u(CommandMessage12.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000106, FieldType.MESSAGE, CommandMessage12.class);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        CommandMessage12 instance = DEFAULT_INSTANCE;
        Object result = instance;
        // Ordinal 2 gives the message info and 3 a fresh instance. Ordinal 4 gives a builder over
        // the default, 5 the default instance itself, and 6 the result of f for this class. Any
        // other ordinal gives null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : GeneratedMessageLite.f(CommandMessage12.class);
                    }
                } else {
                    result = new MessageBuilder6(instance);
                }
            } else {
                instance = new CommandMessage12();
                result = instance;
                // A new instance gets the same empty key and EMPTY payload as the default, so
                // neither field starts out null.
                instance.commandKey = "";
                instance.payload = AnyDetail.EMPTY;
            }
        } else {
            result = new RawMessageInfo(instance, "",
                    new Object[]{"", "", ""});
        }
        return result;
    }
}
