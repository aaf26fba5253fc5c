/*
 * Message type with no declared fields: a default instance is built and registered once at class
 * load, and dynamicMethod answers each request by its ordinal.
 */
package unnamed;

public final class ProtoMessageLite6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ProtoMessageLite6 DEFAULT_INSTANCE;
    public ItemList4 unknownFields;

    static {
        ProtoMessageLite6 generatedMessageLite = new ProtoMessageLite6();
        // unknownFields starts as the shared empty list, never null; case 3 does the same for each
        // fresh instance.
        generatedMessageLite.unknownFields = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite6.class, generatedMessageLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        int ordinal = methodToInvoke.ordinal();
        ProtoMessageLite6 generatedMessageLite = DEFAULT_INSTANCE;
        switch (ordinal)
        {
            case 2:
                // The empty info string and single empty object describe no fields.
                return new RawMessageInfo(generatedMessageLite, "", new Object[]{""});
            case 3:
                ProtoMessageLite6 generatedMessageLite2 = new ProtoMessageLite6();
                generatedMessageLite2.unknownFields = ProtoDefaults3.EMPTY_LIST;
                return generatedMessageLite2;
            case 4:
                return new ContentViewDelegate(generatedMessageLite);
            case 5:
                return generatedMessageLite;
            case 6:
                return GeneratedMessageLite.f(ProtoMessageLite6.class);
            // Ordinals 0, 1 and any above 6 return null.
            default:
                return null;
        }
    }
}
