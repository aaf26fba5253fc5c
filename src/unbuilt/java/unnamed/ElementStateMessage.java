/*
 * Protocol-buffer lite message that also defines a singular extension of the sender-state message,
 * with field number 409052762 and this message as its value type. The static block creates and
 * registers the default instance first and then builds the extension from it. dynamicMethod
 * answers the runtime's per-operation requests by the ordinal of the operation.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class ElementStateMessage extends GeneratedMessageLite implements ProtoMessage {
    public int bitField;
    public ElementPositionMessage senderInfo;

    public static final ElementStateMessage DEFAULT_INSTANCE;
    public static final TextFormatUtf8Verifier PARSER;
    static {
        ElementStateMessage defaultInstance = new ElementStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ElementStateMessage.class, defaultInstance);
        // Built after DEFAULT_INSTANCE is assigned because that instance serves as both the
        // extension's default value and its message default.
        PARSER =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        SenderStateOuterClass$SenderState.getDefaultInstance(),
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        409052762,
                        FieldType.MESSAGE,
                        ElementStateMessage.class);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        Object mBuilder;
        // Ordinals 0 and 1 give null, 2 message info built on the default instance, 3 a new
        // instance, 4 a builder, 5 the default instance and 6 the result of f for this class; any
        // other ordinal gives null.
        switch (method.ordinal()) {
            case 0:
                mBuilder = null;
                break;
            case 1:
                mBuilder = null;
                break;
            case 2:
                mBuilder = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
                break;
            case 3:
                mBuilder = new ElementStateMessage();
                break;
            case 4:
                mBuilder = new MessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                mBuilder = DEFAULT_INSTANCE;
                break;
            case 6:
                mBuilder = GeneratedMessageLite.f(ElementStateMessage.class);
                break;
            default:
                mBuilder = null;
                break;
        }
        return mBuilder;
    }
}
