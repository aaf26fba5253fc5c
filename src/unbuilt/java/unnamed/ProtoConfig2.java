/*
 * Lite message whose dynamicMethod answers by the ordinal of the requested operation: 2 gives
 * schema info, 3 a new instance, 4 a ProtoBuilder2, 5 the shared default and 6 a parser, while any
 * other ordinal gives null. The static block creates and registers the default instance at class
 * load.
 */
package unnamed;

public final class ProtoConfig2 extends LiteMessage implements LiteMessageContract {
    public static final ProtoConfig2 DEFAULT_INSTANCE;
    public boolean enabled;
    public String name;
    public boolean active;

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                ProtoConfig2 protoKeyValue = new ProtoConfig2();
                // New instances start with an empty name rather than null, the same as the default
                // instance.
                protoKeyValue.name = "";
                return protoKeyValue;
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(ProtoConfig2.class);
            default:
                return null;
        }
    }

    static {
        ProtoConfig2 protoKeyValue = new ProtoConfig2();
        // DEFAULT_INSTANCE is assigned before registerDefault runs, so the registration and the
        // later dynamicMethod calls both see the same object.
        DEFAULT_INSTANCE = protoKeyValue;
        protoKeyValue.name = "";
        LiteMessage.registerDefault(ProtoConfig2.class, DEFAULT_INSTANCE);
    }
}
