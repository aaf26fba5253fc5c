/*
 * Declares a protobuf-lite message and registers it in the static initializer, both as its class's
 * default instance and as a singular message extension of Command. dynamicMethod answers the
 * runtime's requests, keyed by MethodToInvoke ordinal, for message info, fresh instances, builders
 * and the shared default instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMessage8 DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoMessageImpl3 payload_;
    public static final GeneratedExtension DEFAULT_TYPE;

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Ordinals with no case, including 0 and 1, fall through to default and get null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return GeneratedMessageLite.f(CommandMessage8.class);
            }
            case 5: {
                return CommandMessage8.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder6(CommandMessage8.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CommandMessage8();
            }
            case 2: {
                return new RawMessageInfo(CommandMessage8.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned inside this call so that the next statement can pass it to
        // the extension as both default value and message prototype; 303816332 is the extension's
        // field number.
        GeneratedMessageLite.registerDefaultInstance(CommandMessage8.class, DEFAULT_INSTANCE = new CommandMessage8());
        DEFAULT_TYPE = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), CommandMessage8.DEFAULT_INSTANCE, CommandMessage8.DEFAULT_INSTANCE, null, 303816332, FieldType.MESSAGE, CommandMessage8.class);
    }
}
