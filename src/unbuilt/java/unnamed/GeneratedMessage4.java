/*
 * Lite protobuf-style message holding a bit field and one nested value. It registers its shared
 * default instance with LiteMessageBase when the class loads.
 */
package unnamed;

public final class GeneratedMessage4 extends LiteMessageBase implements MessageAccessor
{
    static public final GeneratedMessage4 DEFAULT_INSTANCE = new GeneratedMessage4();
    public int bitField;
    public NestedValue mutableValue;

    static {
        LiteMessageBase.registerDefault(GeneratedMessage4.class, DEFAULT_INSTANCE);
    }

    public
    GeneratedMessage4() {
    }

    // Returns the object requested by the method's ordinal, or null for unhandled ordinals.
    @Override
    public final
    Object dispatch(MessageMethod method, Object arg0, Object arg1) {
        // Ordinal 2 yields schema info, 3 a new empty message, 4 a builder over the default
        // instance, 5 the default instance itself and 6 a parser. Any other ordinal yields null.
        int ordinal = method.ordinal();
        GeneratedMessage4 defaultInstance = GeneratedMessage4.DEFAULT_INSTANCE;
        Object ret = defaultInstance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        ret = ordinal != 6 ? null : LiteMessageBase.parserFor(GeneratedMessage4.class);
                    }
                } else {
                    ret = new GeneratedMessage4Builder(defaultInstance);
                }
            } else {
                ret = new GeneratedMessage4();
            }
        } else {
            ret = new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
        }
        return ret;
    }
}
