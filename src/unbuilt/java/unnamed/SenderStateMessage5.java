/*
 * Protocol buffer lite message holding a player message, sender info and a float volume,
 * registered as a singular message extension of SenderState. dynamicMethod serves the runtime by
 * method ordinal. The static block creates and registers the default instance first, because
 * building the extension needs it.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField;
    public ProtoFloatMessage player;
    public ProtoRecord3 senderInfo;
    public float volume;
    public static final SenderStateMessage5 DEFAULT_INSTANCE;
    public static final GeneratedExtension PARSER;

    public SenderStateMessage5() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        // Ordinals 0 and 1, and any unknown ordinal, yield null. Ordinal 2 gives the message info,
        // 3 a new message, 4 a builder seeded with the default, 5 the default, and 6 the result of
        // GeneratedMessageLite.f.
        switch(method.ordinal()) {
            case 0:
            case 1:
                result = null;
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                result = new SenderStateMessage5();
                break;
            case 4:
                result = new SenderStateBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(SenderStateMessage5.class);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        // Assigned first because both the registration and the extension below use it.
        DEFAULT_INSTANCE = new SenderStateMessage5();
        GeneratedMessageLite.registerDefaultInstance(SenderStateMessage5.class, DEFAULT_INSTANCE);
        SenderStateOuterClass$SenderState containingDefault = SenderStateOuterClass$SenderState.getDefaultInstance();
        // The extension has field number 193804845 on the SenderState default. This message's
        // default serves as both the default value and the message prototype, and there is no enum
        // lookup.
        GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 193804845, FieldType.MESSAGE, SenderStateMessage5.class);
        // Despite its name, PARSER holds the generated extension, not a parser.
        PARSER = extension;
    }
}
