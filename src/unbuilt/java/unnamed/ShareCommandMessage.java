/*
 * Message type holding a label, share options, a command and a sender state. Its dynamicMethod
 * answers the base class's requests by the request's ordinal: reading or setting the memoized
 * initialized byte, or giving schema info, a new instance, a builder, the default instance or a
 * parser. The static block builds the shared default instance and registers it with the base
 * class, and cases 2, 4 and 5 depend on that field being set.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class ShareCommandMessage extends GeneratedMessageBase implements ProtoMessageOps {
    public String label;
    public ShareOptions options;
    public CommandOuterClass$Command command;
    public SenderStateOuterClass$SenderState senderState;
    public int bitField;
    public byte memoizedIsInitialized;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                // Returned boxed as a Byte; new and default instances hold 2 until case 1 stores 0
                // or 1.
                object = memoizedIsInitialized;
                break;
            }
            case 1: {
                // Any non-null arg0 stores 1, and null stores 0.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                object = null;
                break;
            }
            case 2: {
                SchemaInfo schemaInfo = new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                object = schemaInfo;
                break;
            }
            case 3: {
                ShareCommandMessage shareCommandMessage = new ShareCommandMessage();
                // New instances match the default instance: marker 2 and an empty, non-null label,
                // while the other reference fields stay null.
                shareCommandMessage.memoizedIsInitialized = 2;
                shareCommandMessage.label = "";
                object = shareCommandMessage;
                break;
            }
            case 4: {
                SharedMessageBuilder builder = new SharedMessageBuilder(DEFAULT_INSTANCE, (byte) 1);
                object = builder;
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = GeneratedMessageBase.parserFor(ShareCommandMessage.class);
                break;
            }
            // Ordinals above 6 yield null.
            default: {
                object = null;
                break;
            }
        }
        return object;
    }

    public static final ShareCommandMessage DEFAULT_INSTANCE;

    static {
        ShareCommandMessage shareCommandMessage = new ShareCommandMessage();
        shareCommandMessage.memoizedIsInitialized = 2;
        shareCommandMessage.label = "";
        DEFAULT_INSTANCE = shareCommandMessage;
        GeneratedMessageBase.registerDefaultInstance(ShareCommandMessage.class, shareCommandMessage);
    }
}
