/*
 * Protobuf lite message with flags, a sender id and two float offsets. Static initialization
 * builds the default instance with its sender id initialized, registers it, and builds the
 * message-typed extension of SenderState that is stored in PARSER under the given extension
 * number.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SenderStateMessage4 DEFAULT_INSTANCE;
    public static final ExtensionDescriptor PARSER;

    static {
        SenderStateMessage4 senderStateMessage4 = new SenderStateMessage4();
        senderStateMessage4.senderId = "";
        DEFAULT_INSTANCE = senderStateMessage4;
        GeneratedMessageLite.registerDefaultInstance(SenderStateMessage4.class, DEFAULT_INSTANCE);
        PARSER = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 455760611, FieldType.MESSAGE, SenderStateMessage4.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatches on the ordinal of methodToInvoke. Ordinal 2 returns message info built from
        // the default instance, 3 a new instance, 4 an EmptyConstructor5 wrapping the default, 5
        // the default instance itself, and 6 a parser for this class. Any other ordinal, including
        // 0 and 1, returns null.
        int ordinal = methodToInvoke.ordinal();
        SenderStateMessage4 defaultInstance = DEFAULT_INSTANCE;
        Object result = defaultInstance;
        switch (ordinal) {
            case 2:
                result = new SimpleMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                // A new instance gets the same sender id initialization as the default instance.
                SenderStateMessage4 senderStateMessage4 = new SenderStateMessage4();
                senderStateMessage4.senderId = "";
                result = senderStateMessage4;
                break;
            case 4:
                result = new EmptyConstructor5(defaultInstance);
                break;
            case 5:
                break;
            case 6:
                result = GeneratedMessageLite.createParser(SenderStateMessage4.class);
                break;
            default:
                result = null;
        }
        return result;
    }

    public int flags;
    public String senderId;
    public float offsetX;
    public float offsetY;
}
