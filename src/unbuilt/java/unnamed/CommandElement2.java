/*
 * Protobuf-lite message with a command, flags, a scale and a title, also registered as an
 * extension of the Command message. Generic message operations all go through dispatchMethod. By
 * the operation's ordinal it returns the memo byte, schema info, a new instance, a builder, the
 * default instance or the parser.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandElement2 extends ProtoLiteMessage implements ProtoLiteAccessor {
    public static final CommandElement2 DEFAULT_INSTANCE;
    public static final ProtoExtension EXTENSION;
    public CommandOuterClass$Command command_;
    public int flags_;
    public float scale_;
    public String title_;
    public byte memoizedInitialized;

    static {
        CommandElement2 defaultInstance = new CommandElement2();
        // The value 2 differs from the 0 and 1 that case 1 stores, so it marks the initialization
        // check as not yet recorded.
        defaultInstance.memoizedInitialized = 2;
        defaultInstance.title_ = "";
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefault(CommandElement2.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoLiteMessage.newExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 315252720, ProtoFieldType.MESSAGE, CommandElement2.class);
    }

    @Override
    public final Object dispatchMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        switch (protoMethod.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                // Stores 1 when obj is non-null and 0 when it is null.
                this.memoizedInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: {
                // Set up the same way as the default instance, including the empty title.
                CommandElement2 instance = new CommandElement2();
                instance.memoizedInitialized = 2;
                instance.title_ = "";
                return instance;
            }
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(CommandElement2.class);
            default:
                return null;
        }
    }
}
