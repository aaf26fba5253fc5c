/*
 * A lite message with a label string and an ItemList4 value. Its static default instance is
 * registered with LiteMessage, and dynamicMethod dispatches on the LiteMethod ordinal.
 */
package unnamed;

public final class GeneratedMessage3 extends LiteMessage implements LiteMessageOrBuilder {
    public static final GeneratedMessage3 DEFAULT_INSTANCE;
    public int bitField0;
    public String label;
    public ItemList4 value;

    static {
        // Defaults are filled in before registration, so the registered instance is complete.
        GeneratedMessage3 defaultInstance = new GeneratedMessage3();
        defaultInstance.label = "";
        defaultInstance.value = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(GeneratedMessage3.class, DEFAULT_INSTANCE);
    }

    public static GeneratedMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMethod method, Object arg0, Object arg1) {
        // Ordinal 2 returns schema info; 3 a fresh instance with the same defaults as
        // DEFAULT_INSTANCE; 4 a MessageBuilder6 wrapping the default; 5 the default itself; 6 a
        // parser; any other ordinal returns null.
        int ordinal = method.ordinal();
        GeneratedMessage3 instance = DEFAULT_INSTANCE;
        Object rawInfo;
        if (ordinal == 2) {
            rawInfo = new MessageSchemaInfo(instance, "", new Object[]{"", "", "", ValueMessage.class});
        } else {
            if (ordinal != 3) {
                return ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : LiteMessage.createParser(GeneratedMessage3.class) : instance : new MessageBuilder6(instance);
            }
            GeneratedMessage3 msg = new GeneratedMessage3();
            msg.label = "";
            msg.value = ProtoDefaults3.EMPTY;
            rawInfo = msg;
        }
        return rawInfo;
    }
}
