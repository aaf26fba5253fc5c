/*
 * Generated-message class with two string fields that default to empty, registered with
 * GeneratedMessageBase under one shared default instance. dispatch answers requests from the base
 * class by MethodKind ordinal, returning a parser, the default instance, a builder, a fresh empty
 * instance or schema info.
 */
package unnamed;

public final class GroupMember2 extends GeneratedMessageBase implements ProtoMessageOps
{
    public static final GroupMember2 DEFAULT_INSTANCE;
    public int bitField;
    public String groupId;
    public String memberGaiaId;
    
    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists and is registered before dispatch
        // can return it or build from it.
        final GroupMember2 instance = new GroupMember2();
        instance.groupId = "";
        instance.memberGaiaId = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(GroupMember2.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dispatch(final MethodKind kind, final Object arg, final Object arg2) {
        switch (kind.ordinal()) {
            // Any ordinal not listed, including 0, 1 and anything above 6, yields null.
            default: {
                return null;
            }
            case 6: {
                return GeneratedMessageBase.parserFor(GroupMember2.class);
            }
            case 5: {
                return GroupMember2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(GroupMember2.DEFAULT_INSTANCE);
            }
            case 3: {
                // Each call builds a new instance with both strings empty, separate from the
                // shared default.
                final GroupMember2 instance = new GroupMember2();
                instance.groupId = "";
                instance.memberGaiaId = "";
                return instance;
            }
            case 2: {
                return new RawSchemaInfo(GroupMember2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
        }
    }
    
    public final String getGroupId() {
        return this.groupId;
    }
    
    public final String getMemberGaiaId() {
        return this.memberGaiaId;
    }
}
