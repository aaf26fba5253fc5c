/*
 * Lite protobuf message class. Its single default instance is built and registered at class load,
 * and dynamicMethod answers the runtime's per-ordinal requests.
 */
package unnamed;

public final class ProtoMessageImpl2 extends GeneratedMessageLite implements ProtoMessageContract {
    public VersionedIntMessage subtitle;
    public ItemList4 defaultValue;
    public LocaleProto options;
    public MessageState2 extension;
    public int bitField0;
    public int bitField1;
    public static final ProtoMessageImpl2 DEFAULT_INSTANCE;

    static {
        ProtoMessageImpl2 protoMessageImpl2 = new ProtoMessageImpl2();
        // defaultValue starts as the shared empty list rather than null. Case 3 repeats this so
        // every new instance starts the same way.
        protoMessageImpl2.defaultValue = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = protoMessageImpl2;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageImpl2.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in order, the schema info, a new instance, a ProtoDefaultWrapper
        // around the default, the default itself and GeneratedMessageLite.f's result. Any other
        // ordinal yields null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NonZeroIntPredicate.INSTANCE, "", "", ProtoLiteMessage.class, "", ""});
            case 3:
                ProtoMessageImpl2 protoMessageImpl2 = new ProtoMessageImpl2();
                protoMessageImpl2.defaultValue = ProtoDefaults3.EMPTY_LIST;
                return protoMessageImpl2;
            case 4:
                return new ProtoDefaultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoMessageImpl2.class);
            default:
                return null;
        }
    }
}
