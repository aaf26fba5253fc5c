/*
 * Defines a protocol buffer lite message with a flags word, a name string, and width and height
 * ints, plus a builder factory. Its default instance and every new instance start with the name
 * set to the empty string rather than null.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsMessage2 DEFAULT_INSTANCE;
    public int flags;
    public String name;
    public int width;
    public int height;

    public static ClientInfoBuilder newBuilder() {
        MethodToInvoke methodToInvoke = MethodToInvoke.NEW_BUILDER;
        // Depends on NEW_BUILDER having ordinal 4, the case that builds a ClientInfoBuilder.
        return (ClientInfoBuilder) (MessageBuilder6) DEFAULT_INSTANCE.dynamicMethod(methodToInvoke, null, null);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            // The schema array includes two enum verifiers alongside its other entries.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsEnumVerifiers.firstVerifier, "", SettingsEnumVerifiers.secondVerifier});
        }
        if (ordinal == 3) {
            SettingsMessage2 message = new SettingsMessage2();
            message.name = "";
            return message;
        }
        if (ordinal == 4) {
            return new ClientInfoBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals 0 and 1, and any unknown ordinal, return null.
        if (ordinal != 6) {
            return null;
        }
        return GeneratedMessageLite.f(SettingsMessage2.class);
    }

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is set before newBuilder or
        // dynamicMethod can read it, even though this block appears last.
        SettingsMessage2 message = new SettingsMessage2();
        message.name = "";
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
