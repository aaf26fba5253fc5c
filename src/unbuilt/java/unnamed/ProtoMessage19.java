/*
 * Protobuf-lite message with a bit field and two message fields. The static block creates its
 * single DEFAULT_INSTANCE and passes it to dib.u. The c method dispatches on the ordinal of
 * methodToInvoke.
 */
package unnamed;

public final class ProtoMessage19 extends dib implements c2h {
    public static final ProtoMessage19 DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoSettings4 settings;
    public ProtoMetadata metadata;

    static {
        ProtoMessage19 messageLite = new ProtoMessage19();
        Object[] objArr = ProtoDefaults3.OBJECTS;
        DEFAULT_INSTANCE = messageLite;
        dib.u(ProtoMessage19.class, messageLite);
    }

    @Override
    public final Object c(cib methodToInvoke, Object object1, Object object2) {
        // Ordinal 3 gives a new message, 4 a MessageBuilder6 over the default instance, 5 the
        // default instance itself, 2 a t6m over the default instance and 6 the result of dib.f;
        // any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 3:
                ProtoMessage19 message = new ProtoMessage19();
                Object[] objArr = ProtoDefaults3.OBJECTS;
                return message;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 6:
                return dib.f(ProtoMessage19.class);
        }
        return null;
    }
}
