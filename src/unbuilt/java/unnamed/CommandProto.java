/*
 * Defines a protocol buffer lite message that holds a single command payload and is registered as
 * an extension of the Command message under field number 305910851. The static block builds the
 * shared default instance, registers it, and stores the extension descriptor in parser.
 * dynamicMethod answers the runtime by ordinal: it reads or sets the memoized initialization
 * status, returns the schema, a new instance, a builder or the default instance, or returns the
 * result of GeneratedMessageLite.f for this class.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandProto DEFAULT_INSTANCE;
    public static final bib parser;
    public int flagsField0_;
    public GeneratedPayload command_;
    public byte memoizedIsInitialized;

    static {
        CommandProto commandProto = new CommandProto();
        // The default starts with memoizedIsInitialized set to 2, the same value case 3 gives new
        // instances; case 1 later stores 0 or 1.
        commandProto.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = commandProto;
        GeneratedMessageLite.registerDefaultInstance(CommandProto.class, DEFAULT_INSTANCE);
        CommandOuterClass$Command commandOuterClass$Command = CommandOuterClass$Command.getDefaultInstance();
        parser = GeneratedMessageLite.newSingularGeneratedExtension(commandOuterClass$Command, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 305910851, FieldType.MESSAGE, CommandProto.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj3 = null;
        // Cases 2, 4 and 5 work from the shared default instance, not from the receiver.
        CommandProto commandProto = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                obj3 = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                // A null argument stores 0 and any other argument stores 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                obj3 = new RawMessageInfo(commandProto, "", new Object[]{"", ""});
                break;
            case 3:
                CommandProto commandProto2 = new CommandProto();
                obj3 = commandProto2;
                commandProto2.memoizedIsInitialized = (byte) 2;
                break;
            case 4:
                obj3 = new MessageBuilder6(commandProto);
                break;
            case 5:
                obj3 = commandProto;
                break;
            case 6:
                obj3 = GeneratedMessageLite.f(CommandProto.class);
                break;
        }
        // An ordinal outside 0 to 6 returns null.
        return obj3;
    }
}
