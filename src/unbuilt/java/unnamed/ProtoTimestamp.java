/*
 * Lite protobuf message holding a flags int and two long timestamp fields. Its default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ProtoTimestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoTimestamp DEFAULT_INSTANCE = new ProtoTimestamp();
    public int flags;
    public long timestampSeconds;
    public long timestampNanos;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoTimestamp.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the method ordinal. Ordinal 2 returns a RawMessageInfo, 3 a new instance,
        // 4 a parser bound to the default instance, 5 the default instance itself (result keeps
        // its initial value), 6 the result of GeneratedMessageLite.f, and any other ordinal
        // returns null.
        int ordinal = method.ordinal();
        ProtoTimestamp modelPB = DEFAULT_INSTANCE;
        Object result = modelPB;
        switch (ordinal) {
            case 2:
                result = new RawMessageInfo(modelPB, "", new Object[]{"", "", ""});
                break;
            case 3:
                result = new ProtoTimestamp();
                break;
            case 4:
                result = new ProtoParser(modelPB);
                break;
            case 5:
                break;
            case 6:
                result = GeneratedMessageLite.f(ProtoTimestamp.class);
                break;
            default:
                result = null;
        }
        return result;
    }
}
