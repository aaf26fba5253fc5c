/*
 * Protobuf lite message type. Its static initializer creates and registers the default instance
 * and declares SENDER_STATE_EXTENSION, a singular message extension of SenderState that carries
 * this type under field number 463642931. dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SenderStateMessage DEFAULT_INSTANCE;
    public int bitField;
    public ProtoFloatMessage extension;
    public ProtoFloatMessage secondExtension;
    public ProtoList items;
    public static final GeneratedExtension SENDER_STATE_EXTENSION;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 returns the message info, 3 a new instance, 4 a builder, 5 the default
        // instance and 6 the result of GeneratedMessageLite.f for this class; any other ordinal
        // returns null.
        int ordinal = methodToInvoke.ordinal();
        SenderStateMessage defaultInstance = DEFAULT_INSTANCE;
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new SenderStateMessage();
            }
            if (ordinal == 4) {
                return new DefaultMessageBuilder(defaultInstance);
            }
            if (ordinal != 5) {
                return ordinal != 6 ? null : GeneratedMessageLite.f(SenderStateMessage.class);
            }
            return defaultInstance;
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
    }

    static {
        SenderStateMessage senderStateMessage = new SenderStateMessage();
        DEFAULT_INSTANCE = senderStateMessage;
        GeneratedMessageLite.registerDefaultInstance(SenderStateMessage.class, senderStateMessage);
        SENDER_STATE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), senderStateMessage, senderStateMessage, null, 463642931, FieldType.MESSAGE, SenderStateMessage.class);
    }
}
