/*
 * Lite protobuf message holding a string label and an AnyDetail payload, registered as a singular
 * message-typed extension of Command.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class LabeledCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension PARSER;
    public int bitField0_;
    public String label_;
    public AnyDetail payload_;

    static {
        LabeledCommand labeledCommand =
               new LabeledCommand();
        // Both fields get non-null defaults here, and case 3 of c repeats them for every new
        // instance, so no message starts with null fields.
        labeledCommand.label_ = "";
        labeledCommand.payload_ = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = labeledCommand;
        GeneratedMessageLite.registerDefaultInstance(LabeledCommand.class, DEFAULT_INSTANCE);

        // Extension number 170382760 on Command; DEFAULT_INSTANCE is both the default value and
        // the prototype used to build parsed messages.
        PARSER = newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(),
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 170382760, FieldType.MESSAGE,
                LabeledCommand.class);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        // Operation ordinals pick the result: 2 returns schema info, 3 a new instance with the
        // same non-null field defaults as DEFAULT_INSTANCE, 4 a builder, 5 the shared default;
        // other ordinals return null.
        switch (method.ordinal()) {
            case 2 -> {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ""
                        }
                );
            }
            case 3 -> {
                LabeledCommand instance = new LabeledCommand();
                instance.label_ = "";
                instance.payload_ = AnyDetail.EMPTY;
                return instance;
            }
            case 4 -> {
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                return GeneratedMessageLite.f(LabeledCommand.class);
            }
        }
        return null;
    }
}
