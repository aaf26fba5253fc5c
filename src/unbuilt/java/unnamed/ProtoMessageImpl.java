/*
 * Protobuf-lite message whose c method answers the runtime's MethodToInvoke requests by ordinal.
 * Its static block creates and registers the default instance, then builds PARSER from
 * Portofilo1's default instance, this default instance, the number 280361304 and
 * FieldType.MESSAGE.
 */
package unnamed;

/**
 * A protobuf message with a flags field and a {@link ProtoMessageType} payload, registered as a
 * message extension.
 */
public final class ProtoMessageImpl extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int flags;
    public ProtoMessageType payload;
    public byte memoizedIsInitialized;
    public static final ProtoMessageImpl DEFAULT_INSTANCE;
    public static final MessageInfo PARSER;

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        ProtoMessageImpl defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the cached byte; the default instance and instances made by
                // ordinal 3 start it at 2.
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                // Ordinal 2 supplies the message schema, here with an empty info string and two
                // empty object entries.
                return new RawMessageInfo(defaultInstance, "",
                      new Object[] { "", "" });
            case 3:
                ProtoMessageImpl proto = new ProtoMessageImpl();

                proto.memoizedIsInitialized = 2;
                return proto;
            case 4:
                return new MessageBuilder6(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f(ProtoMessageImpl.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessageImpl instance = new ProtoMessageImpl();
        instance.memoizedIsInitialized = 2;

        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE must be assigned first, because this registration and the PARSER build
        // below both read it.
        GeneratedMessageLite.u(ProtoMessageImpl.class, DEFAULT_INSTANCE);

        PARSER = GeneratedMessageLite.m(Portofilo1.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
              DEFAULT_INSTANCE, null, 280361304, FieldType.MESSAGE, ProtoMessageImpl.class);
    }
}
