/*
 * Lite protobuf message registered as a singular message-typed extension of Command, with its
 * shared default instance created and registered once in the static initializer.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProto5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandProto5 DEFAULT_INSTANCE;
    public static final GeneratedExtension PARSER;
    public int bitField0_;
    public int value_;

    static {
        CommandProto5 commandProto5 = new CommandProto5();
        DEFAULT_INSTANCE = commandProto5;
        // Registration comes right after creation so the runtime can find this default by class
        // before PARSER is built from it.
        GeneratedMessageLite.registerDefaultInstance(CommandProto5.class, commandProto5);

        // DEFAULT_INSTANCE serves as both the extension's default value and its message prototype,
        // at extension number 329240327.
        PARSER = newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 329240327, FieldType.MESSAGE,
                CommandProto5.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        // The runtime passes an operation whose ordinal picks the result: 2 gives schema info, 3 a
        // new empty message, 4 a builder seeded with the default, 5 the shared default; ordinals
        // not listed return null.
        switch (method.ordinal()) {
            case 2 -> {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                NonNullEnumChecker.INSTANCE
                        }
                );
            }
            case 3 -> {
                return new CommandProto5();
            }
            case 4 -> {
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                return GeneratedMessageLite.f(CommandProto5.class);
            }
        }
        return null;
    }
}
