/*
 * A protobuf-lite message whose static setup registers its default instance and builds an
 * extension descriptor bound to SenderState. dynamicMethod answers the runtime by ordinal with
 * schema info, a new instance, a BuilderAdapter, the shared default or the result of
 * GeneratedMessageLite.f.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public float volume;

    public int bitField0;

    public static final GeneratedExtension DESCRIPTOR;

    public boolean enabled;

    public static final SenderStateMessage2 DEFAULT_INSTANCE;

    static {
        SenderStateMessage2 defaultInstance = new SenderStateMessage2();
        // Assigned before the extension call because that call reads DEFAULT_INSTANCE twice.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SenderStateMessage2.class, defaultInstance);
        // SenderState's default is the extended type, this class's default serves as both default
        // value and prototype, with no enum map, field number 196573526 and MESSAGE type.
        DESCRIPTOR = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 196573526, FieldType.MESSAGE, SenderStateMessage2.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int methodOrdinal = method.ordinal();
        Object result = DEFAULT_INSTANCE;
        switch (methodOrdinal) {
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                SenderStateMessage2 newInstance = new SenderStateMessage2();
                result = newInstance;
                break;
            case 4:
                BuilderAdapter adapter = new BuilderAdapter(DEFAULT_INSTANCE);
                result = adapter;
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(SenderStateMessage2.class);
                break;
            // Ordinals outside 2 to 6, including 0 and 1, return null.
            default:
                result = null;
                break;
        }
        return result;
    }
}
