/*
 * Protobuf-lite message holding a single list field, value. The static block builds and registers
 * a default instance whose list is ProtoDefaults3.EMPTY. dynamicMethod picks its result by the
 * ordinal of the requested method.
 */
package unnamed;

public final class GeneratedMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedMessage2 DEFAULT_INSTANCE;
    public ItemList4 value;

    static {
        GeneratedMessage2 generatedMessage2 = new GeneratedMessage2();
        // Starting from the shared empty list keeps value non-null in every instance built in this
        // class.
        generatedMessage2.value = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = generatedMessage2;
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessage2.class, generatedMessage2);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // Message info built from the default instance, with ValueEntry as the class in
                // its object array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ValueEntry.class});
            case 3:
                GeneratedMessage2 generatedMessage2 = new GeneratedMessage2();
                generatedMessage2.value = ProtoDefaults3.EMPTY;
                return generatedMessage2;
            case 4:
                // Builder seeded with the default instance.
                return new EntryListCollector(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(GeneratedMessage2.class);
            default:
                // Any other ordinal returns null.
                return null;
        }
    }
}
