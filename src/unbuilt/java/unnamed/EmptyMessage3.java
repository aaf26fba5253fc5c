/*
 * Lite protobuf message with no fields; the static initializer creates and registers its one
 * shared default instance.
 */
package unnamed;

public final class EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyMessage3 DEFAULT_INSTANCE;

    static {
        EmptyMessage3 emptyMessage3 = new EmptyMessage3();
        DEFAULT_INSTANCE = emptyMessage3;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, emptyMessage3);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 2 gives schema info with an empty object array, 3 a fresh instance, 4 a builder
        // seeded with the default, 5 the default itself; other ordinals give null.
        return switch (method.ordinal()) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3 -> new EmptyMessage3();
            case 4 -> new MessageBuilder2(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> GeneratedMessageLite.f(EmptyMessage3.class);
            default -> null;
        };
    }
}
