/*
 * Protobuf lite message with a single string field value_. Its default instance is built and
 * registered at class load.
 */
package unnamed;

public final class StringValueMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringValueMessage4 DEFAULT_INSTANCE;
    public String value_;

    static {
        StringValueMessage4 stringValueMessage4 = new StringValueMessage4();
        // Both creation paths here set value_ to an empty string, so an instance never starts with
        // null.
        stringValueMessage4.value_ = "";
        DEFAULT_INSTANCE = stringValueMessage4;
        GeneratedMessageLite.u(StringValueMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Dispatches on the MethodToInvoke ordinal: 2 gives message info, 3 a new empty instance,
        // 4 a builder over the default, 5 the default instance and 6 the result of f. Any other
        // ordinal returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        if (ordinal == 3) {
            StringValueMessage4 stringValueMessage4 = new StringValueMessage4();
            stringValueMessage4.value_ = "";
            return stringValueMessage4;
        }
        if (ordinal == 4) {
            return new ProtoBuilderImpl(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return ordinal != 6 ? null : GeneratedMessageLite.f(StringValueMessage4.class);
        }
        return DEFAULT_INSTANCE;
    }
}
