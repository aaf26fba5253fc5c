/*
 * Defines a protocol buffer lite message with a flags word and one items field, plus a static
 * builder factory. For ordinals 2 through 6, dynamicMethod returns the schema, a new instance, a
 * builder, the default instance or the result of GeneratedMessageLite.f for this class.
 */
package unnamed;

public final class ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    public int flags;
    public TokenInfoProto items;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessageBuilder newBuilder() {
        MethodToInvoke methodToInvoke = MethodToInvoke.NEW_BUILDER;
        // Depends on NEW_BUILDER having ordinal 4, the case that builds a ListMessageBuilder; any
        // other ordinal would break the cast.
        return (ListMessageBuilder) (MessageBuilder6) DEFAULT_INSTANCE.dynamicMethod(methodToInvoke, null, null);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (ordinal == 3) {
            return new ListMessage();
        }
        if (ordinal == 4) {
            return new ListMessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            // Ordinals 0 and 1 return null, because this message keeps no memoized initialization
            // field.
            return null;
        }
        return GeneratedMessageLite.f(ListMessage.class);
    }
}
