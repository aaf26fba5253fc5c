/*
 * A message with a group id, a member id string and a bit field. A static block creates the
 * default instance with both strings empty and registers it through dib.u. Method c dispatches on
 * the ordinal of its cib argument: 2 returns a t6m over the default, 3 a new instance with empty
 * strings, 4 a MessageBuilder6 over the default, 5 the default itself, 6 the dib.f result, and any
 * other ordinal null.
 */
package unnamed;

public final class GroupMemberProto extends dib implements c2h {
    public static final GroupMemberProto DEFAULT_INSTANCE;
    public int bitField0;
    public String groupId;
    public String memberGaiaId;

    static {
        GroupMemberProto groupMemberProto = new GroupMemberProto();
        groupMemberProto.groupId = "";
        groupMemberProto.memberGaiaId = "";
        DEFAULT_INSTANCE = groupMemberProto;
        dib.u(GroupMemberProto.class, groupMemberProto);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        GroupMemberProto groupMemberProto = DEFAULT_INSTANCE;
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(groupMemberProto, "", new Object[]{"", "", ""});
            case 3:
                GroupMemberProto groupMemberProto2 = new GroupMemberProto();
                groupMemberProto2.groupId = "";
                groupMemberProto2.memberGaiaId = "";
                return groupMemberProto2;
            case 4:
                return new MessageBuilder6(groupMemberProto);
            case 5:
                return groupMemberProto;
            case 6:
                return dib.f(GroupMemberProto.class);
            default:
                return null;
        }
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getMemberGaiaId() {
        return this.memberGaiaId;
    }
}
