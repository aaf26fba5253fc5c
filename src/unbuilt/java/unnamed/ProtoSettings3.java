/*
 * Lite message whose dynamicMethod answers by the ordinal of the requested operation: 2 gives
 * schema info, 3 a new instance, 4 a MessageBuilder6, 5 the shared default and 6 a parser, while
 * any other ordinal gives null. The static block creates and registers the default instance when
 * the class loads.
 */
package unnamed;

public final class ProtoSettings3 extends LiteMessage implements LiteMessageContract {
    public static final ProtoSettings3 DEFAULT_INSTANCE;
    public String label;
    public ProtoDefaultInstance nested;
    public int version;

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                ProtoSettings3 protoRankedResult = new ProtoSettings3();
                // New instances start with an empty label rather than null, the same as the
                // default instance.
                protoRankedResult.label = "";
                return protoRankedResult;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(ProtoSettings3.class);
            default:
                return null;
        }
    }

    static {
        ProtoSettings3 protoRankedResult = new ProtoSettings3();
        // DEFAULT_INSTANCE is set before registerDefault runs, so the object that is registered
        // and the one dynamicMethod returns are the same.
        DEFAULT_INSTANCE = protoRankedResult;
        protoRankedResult.label = "";
        LiteMessage.registerDefault(ProtoSettings3.class, DEFAULT_INSTANCE);
    }
}
