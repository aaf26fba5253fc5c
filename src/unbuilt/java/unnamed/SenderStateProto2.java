/*
 * Protobuf-lite extendable message holding a sender name, session id and state value, with a
 * static default instance and an extension that links it to the SenderState message. dynamicMethod
 * answers the runtime's requests by ordinal: it reports or stores the memoized initialization
 * byte, returns schema info, and creates a new instance, a builder, the default instance or a
 * parser. A new instance from case 3 gets the same starting fields as the default instance built
 * in the static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateProto2 extends GeneratedMessageLite$ExtendableMessage {
    public static final SenderStateProto2 DEFAULT_INSTANCE;
    public static final ProtoExtension senderStateExtension;
    public int bitField0;
    public String senderName_;
    public int sessionId_;
    public int stateValue_;
    public byte memoizedIsInitialized;

    static {
        SenderStateProto2 senderStateProto2 = new SenderStateProto2();
        senderStateProto2.extensions = DefaultInstance.DEFAULT_BITS;
        // Starts at 2, a value distinct from the 0 or 1 that case 1 stores.
        senderStateProto2.memoizedIsInitialized = (byte) 2;
        senderStateProto2.senderName_ = "";
        DEFAULT_INSTANCE = senderStateProto2;
        // Registration must follow the default instance's setup so the runtime is handed a fully
        // initialized prototype.
        ProtoMessageSupport.registerDefaultInstance(SenderStateProto2.class, DEFAULT_INSTANCE);
        // The extension is created after DEFAULT_INSTANCE is assigned because it receives that
        // instance twice as arguments.
        senderStateExtension = ProtoMessageSupport.createExtension(SenderStateOuterClass$SenderState.getDefaultInstance(),
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 449848976, ProtoFieldType.MESSAGE, SenderStateProto2.class);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        // Cases are matched by the ordinal of MessageMethod, so the order of that enum's constants
        // decides which case runs.
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        SenderStateProto2 defaultInstance = SenderStateProto2.DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                // A null argument stores 0, any non-null argument stores 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                break;
            case 2:
                result = new ProtoMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", ""});
                break;
            case 3:
                {
                    // These assignments mirror the static block, so a new instance starts with
                    // empty extensions, an unknown initialization state and an empty sender name.
                    SenderStateProto2 instance = new SenderStateProto2();
                    result = instance;
                    instance.extensions = DefaultInstance.DEFAULT_BITS;
                    instance.memoizedIsInitialized = (byte) 2;
                    instance.senderName_ = "";
                    break;
                }
            case 4:
                result = new SenderStateProto2Builder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessageSupport.parserFor(SenderStateProto2.class);
                break;
            // Ordinals above 6 return null.
            default:
                break;
        }
        return result;
    }
}
