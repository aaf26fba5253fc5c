/*
 * Message class built on LiteMessage. It registers a shared default instance when the class loads,
 * and it answers framework requests through dispatch, keyed by MessageMethod ordinal. Its fields
 * hold a list of members, string name, id and token values, an encryption type, a version message,
 * a deleted flag and a bit field. The strings start empty and the list starts as the shared empty
 * list.
 */
package unnamed;

public final class GroupUpdateProto extends LiteMessage implements LiteMessageOrBuilder {
    public static final GroupUpdateProto DEFAULT_INSTANCE;
    public int bitField;
    public ItemList4 members = ProtoDefaults3.EMPTY;
    public String name_ = "";
    public String id_ = "";
    public int encryptionType_;
    public VersionedIntMessage version_;
    public boolean deleted_;
    public String token_ = "";

    static {
        GroupUpdateProto groupUpdateProto = new GroupUpdateProto();
        DEFAULT_INSTANCE = groupUpdateProto;
        // Registration happens once, in the static initializer, so the default exists before any
        // dispatch call.
        LiteMessage.registerDefault(GroupUpdateProto.class, groupUpdateProto);
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod, Object obj, Object obj2) {
        // Ordinals 0 and 1 return null, so this class keeps no memoized initialization state.
        switch (messageMethod.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The schema info references the default instance, a verifier and a nested message
                // class.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", GroupUpdateVerifier.INSTANCE, "", "", GeneratedProtoMessage2.class, "", "", "", ""});
            case 3:
                // Ordinal 3 gives a fresh empty message, 4 a builder seeded with the default, 5
                // the shared default and 6 the parser.
                return new GroupUpdateProto();
            case 4:
                return new GroupUpdateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(GroupUpdateProto.class);
            default:
                return null;
        }
    }
}
