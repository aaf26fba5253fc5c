/*
 * Protobuf-lite message whose dispatch answers runtime requests by MethodToInvoke ordinal. The
 * static block builds the default instance and registers it.
 */
package unnamed;

public final class ProtoMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessage13 DEFAULT_INSTANCE;
    public int flags;
    public byte initialized;
    public Object payload;
    public int version;
    public ProtoLiteMessage nested;

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        ProtoMessage13 instance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the stored initialized byte.
                return initialized;
            case 1:
                // Ordinal 1 stores 1 when arg1 is non-null and 0 otherwise.
                this.initialized = arg1 != null ? (byte) 1 : 0;
                return null;
            case 2:
                // Ordinal 2 returns schema info naming RequestProto as a referenced message class
                // and ValueRangeChecker as a checker.
                return new RawMessageInfo(instance, "", new Object[]{"", "", "", "", RequestProto.class, ValueRangeChecker.INSTANCE});
            case 3:
                // Ordinal 3 returns a new instance with version 0 and initialized 2, the same
                // starting state as the default instance.
                ProtoMessage13 newInstance = new ProtoMessage13();
                newInstance.version = 0;
                newInstance.initialized = 2;
                return newInstance;
            case 4:
                return new MessageBuilder6(instance);
            case 5:
                return instance;
            case 6:
                // Ordinal 6 goes to f with this class; any ordinal above 6 returns null.
                return f(ProtoMessage13.class);
            default:
                return null;
        }
    }

    static {
        // The default is built and assigned before registration, so DEFAULT_INSTANCE is set when
        // dispatch reads it after class setup.
        ProtoMessage13 instance = new ProtoMessage13();
        instance.version = 0;
        instance.initialized = (byte) 2;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage13.class, instance);
    }
}
